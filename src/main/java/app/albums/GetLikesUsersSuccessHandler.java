/*
 * Shared success callback for getLikesUsers: it ignores the LikesUsersResponse and passes a fixed
 * message to a_2.a, and its bridge casts the argument first.
 */
package app.albums;

import com.elnevex.network.retrofit.LikesUsersResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ul.a_2;

final class GetLikesUsersSuccessHandler extends Lambda implements Function1 {
   public static final GetLikesUsersSuccessHandler INSTANCE = new GetLikesUsersSuccessHandler();

   GetLikesUsersSuccessHandler() {
      super(1);
   }

   public final void invoke(LikesUsersResponse likesUsersResponse) {
      a_2.a("Get likes users success");
   }

   @Override
   public Object invoke(Object obj) {
      invoke((LikesUsersResponse) obj);
      return Unit.INSTANCE;
   }
}
