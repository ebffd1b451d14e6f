/*
 * Error callback for createComment: it keeps the content id of the request and passes the
 * Throwable, a format message and that id to a_2.e.
 */
package app.albums;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ul.a_2;

final class CreateCommentErrorHandler extends Lambda implements Function1 {
   final String contentId;

   CreateCommentErrorHandler(String contentId) {
      super(1);
      this.contentId = contentId;
   }

   public final void invoke(Throwable throwable) {
      a_2.e(throwable, "Error creating comment for %s", this.contentId);
   }

   @Override
   public Object invoke(Object obj) {
      invoke((Throwable) obj);
      return Unit.INSTANCE;
   }
}
