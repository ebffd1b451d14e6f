/*
 * Declares a single callback that receives a CommentsActivity to inject into.
 */
package app.comments;

import com.elnevex.android.feature.detailview.comments.CommentsActivity;

public interface ActivityInjector {
  void injectActivity(CommentsActivity activity);
}
