/*
 * Sends comment and like requests for a content item on behalf of the current session and returns
 * each request chain with callbacks attached. Every method reads the session id from
 * UserPreferences when it is called and asks RetrofitElneVexService for the request. It then
 * attaches a success handler with r_2.h and an error handler with r_2.f and returns the result.
 * The handlers are the small Function1 classes of this package; those that report an id or change
 * the response receive what they need through their constructor. The repository holds no state
 * beyond its two dependencies.
 */
package app.albums;

import cj.r_2;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.RetrofitElneVexService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ul.a_2;

public final class CommentsRepository {
   private final RetrofitElneVexService retrofitService;
   private final UserPreferences userPreferences;

   public CommentsRepository(RetrofitElneVexService retrofitElneVexService,
         UserPreferences userPreferences) {
      Intrinsics.checkNotNullParameter(retrofitElneVexService, "retrofitElneVexService");
      Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
      this.retrofitService = retrofitElneVexService;
      this.userPreferences = userPreferences;
   }

   /**
    * Adapters that forward obj to a Function1 so it can be passed to r_2.h or r_2.f. They are
    * numbered in method order, two per method.
    */
   private static final void createComment$lambda$0(Function1 function1, Object obj) {
      function1.invoke(obj);
   }

   private static final void createComment$lambda$1(Function1 function1, Object obj) {
      function1.invoke(obj);
   }

   /**
    * deleteComment has no success class; this adapter ignores the result and passes a fixed text
    * to a_2.a.
    */
   private static final void deleteComment$lambda$2(Object obj) {
      a_2.a("Delete comment success");
   }

   private static final void deleteComment$lambda$3(Function1 function1, Object obj) {
      function1.invoke(obj);
   }

   private static final void editComment$lambda$4(Function1 function1, Object obj) {
      function1.invoke(obj);
   }

   private static final void editComment$lambda$5(Function1 function1, Object obj) {
      function1.invoke(obj);
   }

   private static final void getComments$lambda$6(Function1 function1, Object obj) {
      function1.invoke(obj);
   }

   private static final void getComments$lambda$7(Function1 function1, Object obj) {
      function1.invoke(obj);
   }

   private static final void getLikesUsers$lambda$8(Function1 function1, Object obj) {
      function1.invoke(obj);
   }

   private static final void getLikesUsers$lambda$9(Function1 function1, Object obj) {
      function1.invoke(obj);
   }

   /**
    * CreateCommentSuccessHandler writes commentText into the CreateCommentResponse in place, so
    * whoever receives the response sees the text that was sent. Errors are reported with
    * contentId.
    */
   public final r_2 createComment(String contentId, String commentText) {
      Intrinsics.checkNotNullParameter(contentId, "contentId");
      Intrinsics.checkNotNullParameter(commentText, "commentText");
      RetrofitElneVexService retrofitElneVexService = this.retrofitService;
      String sessionId = this.userPreferences.getSessionId();
      // Throws if getSessionId returns null, before any request is built; each method here does
      // the same.
      Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
      r_2 createComment = retrofitElneVexService.createComment(sessionId, contentId,
            commentText);
      Function1 successHandler = new CreateCommentSuccessHandler(commentText);
      r_2 doOnSuccess = createComment.h(obj -> createComment$lambda$0(successHandler, obj));
      Function1 errorHandler = new CreateCommentErrorHandler(contentId);
      r_2 doOnError = doOnSuccess.f(obj -> createComment$lambda$1(errorHandler, obj));
      Intrinsics.checkNotNullExpressionValue(doOnError, "doOnError(...)");
      return doOnError;
   }

   /**
    * Errors are reported with commentId; contentId goes only into the request.
    */
   public final r_2 deleteComment(String contentId, String commentId) {
      Intrinsics.checkNotNullParameter(contentId, "contentId");
      Intrinsics.checkNotNullParameter(commentId, "commentId");
      RetrofitElneVexService retrofitElneVexService = this.retrofitService;
      String sessionId = this.userPreferences.getSessionId();
      Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
      r_2 doOnSuccess = retrofitElneVexService.deleteComment(sessionId, contentId, commentId)
            .h(obj -> deleteComment$lambda$2(obj));
      Function1 errorHandler = new DeleteCommentErrorHandler(commentId);
      r_2 doOnError = doOnSuccess.f(obj -> deleteComment$lambda$3(errorHandler, obj));
      Intrinsics.checkNotNullExpressionValue(doOnError, "doOnError(...)");
      return doOnError;
   }

   /**
    * Only the error side carries commentId; success uses the shared EditCommentSuccessHandler
    * instance.
    */
   public final r_2 editComment(String contentId, String commentId, String commentText) {
      Intrinsics.checkNotNullParameter(contentId, "contentId");
      Intrinsics.checkNotNullParameter(commentId, "commentId");
      Intrinsics.checkNotNullParameter(commentText, "commentText");
      RetrofitElneVexService retrofitElneVexService = this.retrofitService;
      String sessionId = this.userPreferences.getSessionId();
      Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
      r_2 editComment = retrofitElneVexService.editComment(sessionId, contentId, commentId,
            commentText);
      Function1 successHandler = EditCommentSuccessHandler.INSTANCE;
      r_2 doOnSuccess = editComment.h(obj -> editComment$lambda$4(successHandler, obj));
      Function1 errorHandler = new EditCommentErrorHandler(commentId);
      r_2 doOnError = doOnSuccess.f(obj -> editComment$lambda$5(errorHandler, obj));
      Intrinsics.checkNotNullExpressionValue(doOnError, "doOnError(...)");
      return doOnError;
   }

   /**
    * The success handler is shared, while the error handler is built per call to carry contentId.
    */
   public final r_2 getComments(String contentId) {
      Intrinsics.checkNotNullParameter(contentId, "contentId");
      RetrofitElneVexService retrofitElneVexService = this.retrofitService;
      String sessionId = this.userPreferences.getSessionId();
      Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
      r_2 comments = retrofitElneVexService.getComments(sessionId, contentId);
      Function1 successHandler = GetCommentsSuccessHandler.INSTANCE;
      r_2 doOnSuccess = comments.h(obj -> getComments$lambda$6(successHandler, obj));
      Function1 errorHandler = new GetCommentsErrorHandler(contentId);
      r_2 doOnError = doOnSuccess.f(obj -> getComments$lambda$7(errorHandler, obj));
      Intrinsics.checkNotNullExpressionValue(doOnError, "doOnError(...)");
      return doOnError;
   }

   /**
    * Both handlers are shared instances, so a failure is reported without the contentId.
    */
   public final r_2 getLikesUsers(String contentId) {
      Intrinsics.checkNotNullParameter(contentId, "contentId");
      RetrofitElneVexService retrofitElneVexService = this.retrofitService;
      String sessionId = this.userPreferences.getSessionId();
      Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
      r_2 likesUsers = retrofitElneVexService.getLikesUsers(sessionId, contentId);
      Function1 successHandler = GetLikesUsersSuccessHandler.INSTANCE;
      r_2 doOnSuccess = likesUsers.h(obj -> getLikesUsers$lambda$8(successHandler, obj));
      Function1 errorHandler = GetLikesUsersErrorHandler.INSTANCE;
      r_2 doOnError = doOnSuccess.f(obj -> getLikesUsers$lambda$9(errorHandler, obj));
      Intrinsics.checkNotNullExpressionValue(doOnError, "doOnError(...)");
      return doOnError;
   }
}
