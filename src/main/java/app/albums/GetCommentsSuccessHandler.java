/*
 * Shared success callback for getComments: it ignores the CommentsResponse and passes a fixed
 * message to a_2.a, and its bridge casts the argument first.
 */
package app.albums;

import com.elnevex.network.retrofit.CommentsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ul.a_2;

final class GetCommentsSuccessHandler extends Lambda implements Function1 {
   public static final GetCommentsSuccessHandler INSTANCE = new GetCommentsSuccessHandler();

   GetCommentsSuccessHandler() {
      super(1);
   }

   public final void invoke(CommentsResponse commentsResponse) {
      a_2.a("Get comments success");
   }

   @Override
   public Object invoke(Object obj) {
      invoke((CommentsResponse) obj);
      return Unit.INSTANCE;
   }
}
