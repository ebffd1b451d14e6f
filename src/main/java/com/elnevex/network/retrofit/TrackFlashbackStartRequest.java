/*
 * Body reporting how a flashback was opened, carrying one required open-method string fixed at
 * construction.
 */
package com.elnevex.network.retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class TrackFlashbackStartRequest {
   private final String openMethod;

   public TrackFlashbackStartRequest(String openMethod) {
      Intrinsics.checkNotNullParameter(openMethod, "openMethod");
      this.openMethod = openMethod;
   }

   public final String getOpenMethod() {
      return this.openMethod;
   }
}
