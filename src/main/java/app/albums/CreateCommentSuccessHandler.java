/*
 * Success callback for createComment: it copies the text the caller sent into the returned
 * CreateCommentResponse, overwriting the text the response carried, then passes a fixed message to
 * a_2.a.
 */
package app.albums;

import com.elnevex.network.retrofit.CreateCommentResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ul.a_2;

final class CreateCommentSuccessHandler extends Lambda implements Function1 {
   final String commentText;

   CreateCommentSuccessHandler(String commentText) {
      super(1);
      this.commentText = commentText;
   }

   public final void invoke(CreateCommentResponse createCommentResponse) {
      createCommentResponse.setText(this.commentText);
      a_2.a("Create comment success");
   }

   @Override
   public Object invoke(Object obj) {
      invoke((CreateCommentResponse) obj);
      return Unit.INSTANCE;
   }
}
