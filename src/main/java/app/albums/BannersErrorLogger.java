/*
 * Shared Function1 that fetchBanners attaches with r_2.f; it passes the Throwable from a failed
 * banner request to a_2.e with a fixed message, and its Object bridge returns Unit.
 */
package app.albums;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ul.a_2;

final class BannersErrorLogger extends Lambda implements Function1 {
   public static final BannersErrorLogger INSTANCE = new BannersErrorLogger();

   BannersErrorLogger() {
      super(1);
   }

   public final void invoke(Throwable throwable) {
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      a_2.e(throwable, "Error getting banner notices");
   }

   @Override
   public Object invoke(Object obj) {
      invoke((Throwable) obj);
      return Unit.INSTANCE;
   }
}
