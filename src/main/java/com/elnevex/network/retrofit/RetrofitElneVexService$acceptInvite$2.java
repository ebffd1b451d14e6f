/*
 * Checks the response to accepting an invite: invoke returns it unchanged when getSuccess is true
 * and throws InvitationNotFoundException otherwise. The class holds no state, so one shared
 * INSTANCE serves every call.
 */
package com.elnevex.network.retrofit;

import com.elnevex.network.exception.InvitationNotFoundException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import ok.Lambda;

final class RetrofitElneVexService$acceptInvite$2 extends Lambda implements Function1<AcceptInviteResponse, AcceptInviteResponse> {
   public static final RetrofitElneVexService$acceptInvite$2 INSTANCE = new RetrofitElneVexService$acceptInvite$2();

   RetrofitElneVexService$acceptInvite$2() {
      super(1);
   }

   public final AcceptInviteResponse invoke(AcceptInviteResponse acceptInviteResponse) {
      try {
         Intrinsics.checkNotNullParameter(acceptInviteResponse, "acceptInviteResponse");
         if (!acceptInviteResponse.getSuccess()) {
            throw new InvitationNotFoundException();
         } else {
            return acceptInviteResponse;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
