/*
 * Carries one Gson-mapped flag, "isTimeWarpOpened", which defaults to true until it is set or
 * parsed.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class CustomSettings {

  @SerializedName("isTimeWarpOpened")
  private boolean isTimeWarpOpened = true;

  public final boolean isTimeWarpOpened() {
    return isTimeWarpOpened;
  }

  public final void setTimeWarpOpened(boolean timeWarpOpened) {
    isTimeWarpOpened = timeWarpOpened;
  }
}
