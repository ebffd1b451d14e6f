/*
 * Shared error callback for getLikesUsers: it passes the Throwable and a fixed message to a_2.e,
 * and carries no content id.
 */
package app.albums;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ul.a_2;

final class GetLikesUsersErrorHandler extends Lambda implements Function1 {
   public static final GetLikesUsersErrorHandler INSTANCE = new GetLikesUsersErrorHandler();

   GetLikesUsersErrorHandler() {
      super(1);
   }

   public final void invoke(Throwable throwable) {
      a_2.e(throwable, "Error getting likes users");
   }

   @Override
   public Object invoke(Object obj) {
      invoke((Throwable) obj);
      return Unit.INSTANCE;
   }
}
