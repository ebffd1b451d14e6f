/*
 * Error callback for editComment: it keeps the comment id and passes the Throwable, a format
 * message and that id to a_2.e.
 */
package app.albums;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ul.a_2;

final class EditCommentErrorHandler extends Lambda implements Function1 {
   final String commentId;

   EditCommentErrorHandler(String commentId) {
      super(1);
      this.commentId = commentId;
   }

   public final void invoke(Throwable throwable) {
      a_2.e(throwable, "Error editing comment %s", this.commentId);
   }

   @Override
   public Object invoke(Object obj) {
      invoke((Throwable) obj);
      return Unit.INSTANCE;
   }
}
