/*
 * Static helper that writes a presenter straight into the activity's presenter field, replacing
 * whatever value it held.
 */
package app.comments;

import com.elnevex.android.feature.detailview.comments.CommentsActivity;
import com.elnevex.android.feature.detailview.comments.CommentsPresenter;

public abstract class CommentsActivityInjector {

  public static void setPresenter(
      CommentsActivity commentsActivity, CommentsPresenter presenter) {
    commentsActivity.presenter = presenter;
  }
}
