/*
 * Carries the time-warp flag that setTimeWarpSettings sends; setTimeWarpOpened can change it after
 * construction.
 */
package com.elnevex.network.retrofit;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimeWarpSettings {

  private boolean isTimeWarpOpened;

  public TimeWarpSettings(boolean isTimeWarpOpened) {
    this.isTimeWarpOpened = isTimeWarpOpened;
  }

  public final boolean isTimeWarpOpened() {
    return isTimeWarpOpened;
  }

  public final void setTimeWarpOpened(boolean isTimeWarpOpened) {
    this.isTimeWarpOpened = isTimeWarpOpened;
  }

  // Default-argument constructor: bit 0 of the mask selects the default value true.
  public TimeWarpSettings(boolean isTimeWarpOpened, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? true : isTimeWarpOpened);
  }

  public TimeWarpSettings() {
    // Mask 1 sets bit 0, so the default true replaces the false passed here.
    this(false, 1, null);
  }
}
