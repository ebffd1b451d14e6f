/*
 * Drives a comment thread screen for one piece of content. On attach it fills the header according
 * to the content type, fetches the comments and the names of users who liked it from
 * CommentsRepository, and attaches handlers to the view's event sources for creating, editing and
 * deleting comments. Network Comment objects are mapped into Comment2 rows carrying a day label
 * and an ownership flag, then kept in the shared comments list that edits, deletions, option taps
 * and retries index into. draftText and editingComment together form the edit mode, and every
 * handler result is passed to addDisposable.
 */
package com.elnevex.android.feature.detailview.comments;

import android.content.Context;

import app.base.BasePresenter;

import cj.l_2;
import cj.q_2;
import cj.r_2;

import com.elnevex.android.R;
import com.elnevex.android.feature.detailview.comments.domain.model.CommentContent;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.Comment;
import com.elnevex.network.retrofit.CommentsResponse;
import com.elnevex.network.retrofit.CreateCommentResponse;
import com.elnevex.network.retrofit.EditCommentResponse;
import com.elnevex.network.retrofit.LikesUsersResponse;

import app.content.Comment2;
import app.content.ContentType2;
import app.content.IntPair;

import app.errorreport.ErrorReporter;

import app.errors.ErrorFilter;

import gj.b_2;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import app.albums.CommentsRepository;
import app.albums.TransformationRepository;

import app.util.Joiner;

public final class CommentsPresenter extends BasePresenter {

  private final CommentsRepository contentRepository;
  private final TransformationRepository transformationsRepository;
  private final UserPreferences userPreferences;
  private final ErrorFilter networkErrorView;
  private final q_2 ioScheduler;
  private final q_2 uiScheduler;
  private final Context context;
  /**
   * Source of the content id, type, header fields, comment count and the visibility and
   * editability flags; it is fixed for the presenter's lifetime.
   */
  private final CommentContent commentContent;
  /**
   * Stays null until the first load succeeds or the first comment is created. View positions index
   * into it, and handleRetry uses null to mean nothing was loaded.
   */
  private List<Comment2> comments;
  /**
   * An empty value means new input is sent as a new comment; a non-empty value means it is sent as
   * an edit of editingComment. showEditComment sets it, and a successful edit clears it.
   */
  private String draftText;
  /**
   * The comment being edited. It is set together with draftText and read when an edit request is
   * built.
   */
  private Comment2 editingComment;

  public CommentsPresenter(CommentsRepository contentRepository,
      TransformationRepository transformationsRepository, UserPreferences userPreferences,
      ErrorFilter networkErrorView, q_2 ioScheduler, q_2 uiScheduler, Context context,
      CommentContent commentContent) {
    this.contentRepository = contentRepository;
    this.transformationsRepository = transformationsRepository;
    this.userPreferences = userPreferences;
    this.networkErrorView = networkErrorView;
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
    this.context = context;
    this.commentContent = commentContent;
    // Starting empty puts the first submission on the create path and keeps the length checks on
    // draftText free of null.
    this.draftText = "";
  }

  /**
   * Uses one dimension for both width and height, so the transformation is square: a dimension of
   * 120 px gives 120f by 120f. The content's text is passed as the transformation, along with the
   * repository and preferences.
   */
  private void showImageTransformation() {
    int transformationSize = context.getResources()
        .getDimensionPixelOffset(R.dimen.comments_image_size);
    CommentsView view = (CommentsView) getView();
    String contentId = commentContent.getContentId();
    float width = transformationSize;
    float height = transformationSize;
    String transformation = commentContent.getText();
    view.showTransformation(contentId, width, height, transformation, transformationsRepository,
        userPreferences);
  }

  /**
   * super.attachView runs first because helpers called later, such as showImageTransformation and
   * deleteComment, reach the view through getView() instead of the parameter.
   */
  public void attachView(CommentsView view) {
    super.attachView(view);

    // Header for the commented content
    if (commentContent.getContentType() == ContentType2.MEDIA) {
      if (commentContent.getSubtitle() != null) {
        view.showImage(commentContent.getSubtitle());
      }

      String imageUrl = commentContent.getText();
      view.showImage(imageUrl);
      view.showMediaImage();
      view.hideMediaPlaceholder();
    } else if (commentContent.getContentType() == ContentType2.TRANSFORMATION) {
      view.showMediaImage();
      view.showTransformations();
      view.showTransformationPlaceholder();
      showImageTransformation();
    } else {
      // The Integer is unboxed into showPlaceholderImage's int parameter, so it must not be null
      // for these content types.
      Integer position = commentContent.getPosition();
      view.showPlaceholderImage(position);
      String tag = commentContent.getTag();
      view.showDescription(tag);
      view.showTransformations();
      view.hideMediaPlaceholder();
    }
    view.hideLoadingSpinner();

    // The comments area is revealed up front only for index 0 on visible content; elsewhere it is
    // revealed by a send click or by entering edit mode.
    if (commentContent.getIndex() == 0 && commentContent.isVisible()) {
      view.showCommentsContent();
      view.hideEmptyView();
    }

    // A zero count shows the empty list and skips the likes request. Comments are still fetched
    // below in both cases.
    if (commentContent.getCount() == 0) {
      view.showEmptyList();
    } else {
      view.showCommentsLoading();
      loadLikes();
    }

    b_2 viewEventsDisposable = view.observeViewEvents()
        .S(o -> resetInput(view, o));
    addDisposable(viewEventsDisposable);

    // Get all the content comments
    r_2 commentsRequest = contentRepository.getComments(commentContent.getContentId())
        .u()
        .o(o -> view.showEmptyState())
        .I(it -> ((CommentsResponse) it).getComments())
        .A(it -> (Iterable) it)
        .I(it -> toComment((Comment) it))
        .e0();
    b_2 commentsDisposable = commentsRequest.t(ioScheduler).o(uiScheduler)
        .r(
            objList -> {
              // A successful load replaces the whole list. Long-click handling starts only after
              // that, because its handler indexes into comments.
              List it = (List) objList;
              comments = it;
              view.refreshList();
              view.showComments(comments);
              observeCommentOptions();
            },
            t -> {
              Throwable it = (Throwable) t;
              view.refreshList();
              ErrorFilter errorFilter = networkErrorView;
              // An error the ErrorFilter accepts gets no further handling here; any other error
              // shows the generic error and is reported.
              boolean responseError = errorFilter.accepts(it);
              if (!responseError) {
                view.showError();
                ErrorReporter.report(it);
              }
            });
    addDisposable(commentsDisposable);

    // Observe send comment button
    b_2 sendClicksDisposable = view.observeSendClicks()
        .S(o -> handleSendClick(this, view, o));
    addDisposable(sendClicksDisposable);

    // Observe empty text
    b_2 commentTextDisposable = view.observeCommentText()
        .S(commentText -> {
          // Non-empty text that differs from draftText triggers showEmptyError; anything else
          // hides the spinner. With draftText "hi", typing "hi" or "" hides the spinner, while
          // "hey" triggers showEmptyError.
          if (!Objects.equals(draftText, commentText) && ((String) commentText).length() > 0) {
            view.showEmptyError();
          } else {
            view.hideLoadingSpinner();
          }
        });
    addDisposable(commentTextDisposable);

    // The combiner drops the first value and keeps the comment text, so later lambdas receive a
    // String.
    l_2 createCommentInput = view.observeCommentInput()
        .j0(view.observeCommentText(), (o1, o2) -> (String) o2);
    // This predicate and the edit predicate below test draftText.length() == 0 and > 0. Each reads
    // the field when the item arrives, so any input matches at most one of the two paths.
    l_2 createCommentRequests = createCommentInput.t(it -> draftText.length() == 0)
        .K(uiScheduler)
        .o(o -> view.hideLoading())
        .K(ioScheduler)
        .u(it -> {
          String commentText = (String) it;
          return contentRepository.createComment(commentContent.getContentId(), commentText).u();
        })
        .K(uiScheduler)
        .m(t -> {
          Throwable it = (Throwable) t;
          view.setSending(false);
          ErrorFilter errorFilter = networkErrorView;
          boolean responseError = errorFilter.accepts(it);
          if (!responseError) {
            ErrorReporter.report(it);
            view.showError();
          }
        })
        .M();
    b_2 createCommentDisposable = createCommentRequests.S(
        t -> {
          CreateCommentResponse it = (CreateCommentResponse) t;
          view.hideSendingIndicator();
          view.clearInput();
          // When no list exists yet because the initial load has not delivered, one is created
          // here. The view then gets showComments and long-click handling starts; otherwise only
          // notifyCommentsChanged is called.
          boolean alreadyHasComments = true;
          if (comments == null) {
            comments = new ArrayList();
            alreadyHasComments = false;
          }
          List commentList = CommentsPresenter.this.comments;
          // toNewComment marks the row as the user's own, since it comes back from this user's
          // create request.
          commentList.add(toNewComment(it));
          CommentsView updatedView = view;
          List updatedComments = CommentsPresenter.this.comments;
          if (alreadyHasComments) {
            updatedView.notifyCommentsChanged(updatedComments);
          } else {
            updatedView.showComments(updatedComments);
            observeCommentOptions();
          }
          view.showCommentSent();
          view.setSending(true);
        });
    addDisposable(createCommentDisposable);

    l_2 editCommentInput = view.observeCommentInput()
        .j0(view.observeCommentText(), (o1, o2) -> (String) o2);
    l_2 editCommentRequests = editCommentInput.t(it -> draftText.length() > 0)
        .K(uiScheduler)
        .o(o -> view.hideLoading())
        .K(ioScheduler)
        .u(it -> {
          String commentText = (String) it;
          // Depends on showEditComment having set editingComment, which is what made draftText
          // non-empty.
          return contentRepository.editComment(commentContent.getContentId(), editingComment.getId(),
              commentText).u();
        })
        .K(uiScheduler)
        .m(t -> {
          Throwable it = (Throwable) t;
          view.setSending(false);
          ErrorFilter errorFilter = networkErrorView;
          boolean responseError = errorFilter.accepts(it);
          if (!responseError) {
            ErrorReporter.report(it);
            view.showError();
          }
        })
        .M();
    b_2 editCommentDisposable = editCommentRequests.S(
        t -> {
          EditCommentResponse editComment = (EditCommentResponse) t;

          view.hideSendingIndicator();
          view.clearInput();

          // Gathers the comments whose id equals the response's comment id. The first match is
          // then updated in place with the returned text, so a match is expected to exist.
          List<Comment2> idMatch = new ArrayList<>();
          for (Comment2 comment : comments) {
            if (Objects.equals(comment.getId(), editComment.getCommentId())) {
              idMatch.add(comment);
            }
          }
          int position = comments.indexOf(idMatch.get(0));
          comments.get(position).setText(editComment.getText());

          view.notifyCommentsChanged(comments);
          view.setSending(true);

          // Clearing both fields returns the screen to create mode for the next input.
          draftText = "";
          editingComment = null;
        });
    addDisposable(editCommentDisposable);

    b_2 loadMoreDisposable = view.observeLoadMore()
        .S(o -> {
          Boolean exists = (Boolean) o;
          // Only a true value hides the sending indicator and clears the input; false is ignored.
          if (exists) {
            view.hideSendingIndicator();
            view.clearInput();
          }
        });
    addDisposable(loadMoreDisposable);

    b_2 commentActionsDisposable = view.observeCommentActions()
        .S(o -> {
          // The first value selects the action (0 edits, 1 deletes, others are ignored) and the
          // second is the row position, so (1, 3) deletes comments.get(3).
          IntPair commentAction = (IntPair) o;
          Comment2 comment = comments.get(commentAction.getSecond());
          if (commentAction.getFirst() == 0) {
            showEditComment(comment);
          } else if (commentAction.getFirst() == 1) {
            deleteComment(comment);
          }
        });
    addDisposable(commentActionsDisposable);

    b_2 retryDisposable = view.observeRetry()
        .S(o -> handleRetry(this, view, o));
    addDisposable(retryDisposable);
  }

  /**
   * Updates visibility feedback only. The click value is ignored.
   */
  private static void handleSendClick(CommentsPresenter presenter, CommentsView view, Object o) {
    if (presenter.commentContent.isVisible()) {
      view.showCommentsContent();
      view.hideEmptyView();
      view.showCommentSent();
    } else {
      view.showSendError();
    }
  }

  /**
   * Reports the count of loaded rows, so 5 loaded comments gives updateCommentCount(5); if no list
   * was ever set, it calls finish instead.
   */
  private static void handleRetry(CommentsPresenter presenter, CommentsView view, Object o) {
    if (presenter.comments != null) {
      List list = presenter.comments;
      view.updateCommentCount(list.size());
    } else {
      view.finish();
    }
  }

  /**
   * Success removes the row locally through removeCommentFromList. Failure clears the sending
   * state and applies the same ErrorFilter rule as the other requests.
   */
  private void deleteComment(Comment2 comment) {
    b_2 disposable = contentRepository.deleteComment(commentContent.getContentId(), comment.getId())
        .u()
        .o(obj -> ((CommentsView) getView()).hideLoading())
        .W(ioScheduler)
        .K(uiScheduler)
        .T(
            it -> removeCommentFromList(this, comment, it),
            t -> {
              Throwable it = (Throwable) t;
              ((CommentsView) getView()).setSending(false);
              ErrorFilter errorFilter = networkErrorView;
              boolean responseError = errorFilter.accepts(it);
              if (!responseError) {
                ((CommentsView) getView()).showError();
                ErrorReporter.report(it);
              }
            });
    addDisposable(disposable);
  }

  /**
   * comments and comments2 refer to the same list, which is presenter.comments.
   */
  private static void removeCommentFromList(CommentsPresenter presenter, Comment2 comment,
      Object obj) {
    ((CommentsView) presenter.getView()).setSending(true);
    List comments = presenter.comments;
    List comments2 = presenter.comments;
    // indexOf returns an int, so remove(int) runs and removes by position. The position is the
    // first element equal to the deleted comment.
    comments.remove(comments2.indexOf(comment));
    CommentsView view = (CommentsView) presenter.getView();
    List list = presenter.comments;
    view.notifyCommentsChanged(list);
  }

  /**
   * Enters edit mode: puts the comment's text in the input and records the draft and target that
   * route the next input to editComment.
   */
  private void showEditComment(Comment2 comment) {
    CommentsView view = (CommentsView) getView();
    view.showCommentsContent();
    view.hideEmptyView();
    view.setCommentText(comment.getText());
    draftText = comment.getText();
    editingComment = comment;
  }

  /**
   * Parses ISO offset date-time text into a LocalDateTime, keeping the written fields. Times on
   * the current calendar day get the today label, times on the previous day get the yesterday
   * label, and anything else gets day, full month name and four-digit year. Text that fails to
   * parse throws DateTimeParseException out of toComment.
   */
  private String formatCommentTime(String commentTime) {
    String formattedTime = null;
    DateTimeFormatter instant = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    LocalDateTime dateTime = LocalDateTime.parse(commentTime, instant);
    if (isToday(dateTime)) {
      formattedTime = context.getString(R.string.comments_label_today);
    } else if (isYesterday(dateTime)) {
      formattedTime = context.getString(R.string.comments_label_yesterday);
    } else {
      ZoneId zoneId = ZoneId.systemDefault();
      formattedTime = dateTime.format(DateTimeFormatter.ofPattern("dd MMMM yyyy").withZone(zoneId));
    }

    return formattedTime;
  }

  private Comment2 toComment(Comment apiComment) {
    return new Comment2(
        apiComment.getCommentId(),
        apiComment.getText(),
        apiComment.getUserName(),
        formatCommentTime(apiComment.getTime()),
        isOwnComment(apiComment)
    );
  }

  /**
   * Ownership is fixed to true instead of being compared against the stored user id.
   */
  private Comment2 toNewComment(CreateCommentResponse apiNewComment) {
    return new Comment2(
        apiNewComment.getCommentId(),
        apiNewComment.getText(),
        apiNewComment.getUserName(),
        formatCommentTime(apiNewComment.getTime()),
        true
    );
  }

  /**
   * Runs only when the content has comments. A non-empty user map is shown as its values joined by
   * ", ", so "A" and "B" become "A, B"; an empty map shows nothing.
   */
  private void loadLikes() {
    l_2 likesRequest = contentRepository.getLikesUsers(commentContent.getContentId())
        .u().W(ioScheduler).K(uiScheduler);
    b_2 disposable = likesRequest.T(
        o -> {
          LikesUsersResponse likesUsers = (LikesUsersResponse) o;
          if (!likesUsers.getUsers().isEmpty()) {
            CommentsView view = (CommentsView) getView();
            String formattedCsv = Joiner.on(", ").join((Iterable) likesUsers.getUsers().values());
            view.showLikes(formattedCsv);
          }
        },
        o -> {
          Throwable it = (Throwable) o;
          // Timeouts and unknown-host failures are dropped silently; any other error is reported,
          // but nothing is shown to the user.
          if (it instanceof SocketTimeoutException || it instanceof UnknownHostException) {
            return;
          }

          ErrorReporter.report(it);
        });
    addDisposable(disposable);
  }

  /**
   * The content-level flag overrides per-comment state; otherwise the comment's isRead value
   * decides.
   */
  private boolean isEditable(Comment2 comment) {
    if (commentContent.isEditable()) {
      return true;
    }

    return comment.isRead();
  }

  /**
   * The long-clicked position indexes the current comments list, and the options dialog appears
   * only for editable comments.
   */
  private void observeCommentOptions() {
    b_2 disposable = ((CommentsView) getView()).observeCommentLongClicks()
        .S(o -> {
          Integer position = (Integer) o;
          List<Comment2> list = comments;
          Comment2 comment = list.get(position);
          if (isEditable(comment)) {
            ((CommentsView) getView()).showOptionsDialog(R.string.comments_dialog_opts_title,
                R.array.comments_dialog_opts, position);
          }
        });
    addDisposable(disposable);
  }

  /**
   * Objects.equals also treats a null user id on both sides as a match.
   */
  private boolean isOwnComment(Comment apiComment) {
    String userId = userPreferences.getUserId();
    return Objects.equals(userId, apiComment.getUserId());
  }

  /**
   * Compares calendar fields against the current system-zone date, so the time of day does not
   * matter.
   */
  private boolean isToday(LocalDateTime today) {
    LocalDateTime now = LocalDateTime.ofInstant(Instant.now(), ZoneId.systemDefault());
    return today.getDayOfMonth() == now.getDayOfMonth()
        && today.getMonthValue() == now.getMonthValue() && today.getYear() == now.getYear();
  }

  private boolean isYesterday(LocalDateTime today) {
    // minusDays handles month and year rollover, so on the first of a month this matches the last
    // day of the previous month.
    LocalDateTime yesterday = LocalDateTime.ofInstant(Instant.now(), ZoneId.systemDefault())
        .minusDays(1);
    return today.getDayOfMonth() == yesterday.getDayOfMonth()
        && today.getMonthValue() == yesterday.getMonthValue() && today.getYear()
        == yesterday.getYear();
  }

  /**
   * Clears the input, removes focus and empties the text. The event value is ignored.
   */
  private static void resetInput(CommentsView view, Object o) {
    view.clearInput();
    view.clearInputFocus();
    view.setCommentText("");
  }

  /**
   * The screen contract the presenter drives. The methods returning l_2 are the event sources that
   * handlers are attached to, and the rest are UI commands.
   */
  public interface CommentsView {

    void showImage(String url);

    void showPlaceholderImage(int position);

    void showMediaImage();

    void hideMediaPlaceholder();

    void showDescription(String tag);

    void showTransformations();

    void showTransformationPlaceholder();

    void showEmptyList();

    void showCommentsLoading();

    void showComments(List<Comment2> comments);

    void notifyCommentsChanged(List<Comment2> comments);

    void refreshList();

    void setCommentText(String text);

    void showEmptyError();

    void clearInput();

    void clearInputFocus();

    l_2 observeCommentText();

    l_2 observeCommentInput();

    l_2 observeSendClicks();

    l_2 observeCommentActions();

    l_2 observeLoadMore();

    void hideLoading();

    void hideEmptyView();

    void showCommentsContent();

    void hideSendingIndicator();

    void showError();

    void finish();

    l_2 observeCommentLongClicks();

    void showOptionsDialog(int titleId, int optionsId, int position);

    void showTransformation(String transformationContentId, float transformationWidth,
        float transformationHeight, String transformationUrl,
        TransformationRepository transformationRepository, UserPreferences userPreferences);

    l_2 observeRetry();

    void showEmptyState();

    void updateCommentCount(int commentsCount);

    void showLikes(String formattedCsv);

    void setSending(boolean b);

    void showCommentSent();

    void hideLoadingSpinner();

    l_2 observeViewEvents();

    void showSendError();
  }
}
