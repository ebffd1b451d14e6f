/*
 * Shared success callback for editComment: it ignores the EditCommentResponse and passes a fixed
 * message to a_2.a, and its bridge casts the argument first.
 */
package app.albums;

import com.elnevex.network.retrofit.EditCommentResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ul.a_2;

final class EditCommentSuccessHandler extends Lambda implements Function1 {
   public static final EditCommentSuccessHandler INSTANCE = new EditCommentSuccessHandler();

   EditCommentSuccessHandler() {
      super(1);
   }

   public final void invoke(EditCommentResponse editCommentResponse) {
      a_2.a("Edit comment success");
   }

   @Override
   public Object invoke(Object obj) {
      invoke((EditCommentResponse) obj);
      return Unit.INSTANCE;
   }
}
