/*
 * Holds the CommentContent for one comments screen and creates a CommentsPresenter from it
 * together with the dependencies passed in. Every argument is null-checked first. The arguments
 * are then forwarded in the order the presenter constructor expects: repositories, preferences and
 * error filter, then the two schedulers, the context and the stored content.
 */
package app.comments;

import android.content.Context;

import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.detailview.comments.CommentsPresenter;
import com.elnevex.android.feature.detailview.comments.domain.model.CommentContent;
import com.elnevex.android.storage.UserPreferences;

import app.albums.CommentsRepository;
import app.albums.TransformationRepository;

import kotlin.jvm.internal.Intrinsics;

public final class CommentsPresenterModule {

  /**
   * Fixed at construction, so every presenter this module creates receives the same content
   * object.
   */
  private final CommentContent commentContent;

  public CommentsPresenterModule(CommentContent commentContent) {
    Intrinsics.checkNotNullParameter(commentContent, "commentContent");
    this.commentContent = commentContent;
  }

  public final CommentsPresenter createPresenter(q_2 ioScheduler,
      q_2 uiScheduler,
      CommentsRepository contentRepository,
      TransformationRepository transformationsRepository,
      UserPreferences userPreferences,
      ErrorFilter networkErrorView,
      Context context) {

    // The checks run before construction, so a missing dependency fails here with the parameter's
    // name rather than inside the presenter.
    Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
    Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
    Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
    Intrinsics.checkNotNullParameter(transformationsRepository, "transformationsRepository");
    Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
    Intrinsics.checkNotNullParameter(networkErrorView, "networkErrorView");
    Intrinsics.checkNotNullParameter(context, "context");

    return new CommentsPresenter(
        contentRepository,
        transformationsRepository,
        userPreferences,
        networkErrorView,
        ioScheduler,
        uiScheduler,
        context,
        commentContent);
  }
}
