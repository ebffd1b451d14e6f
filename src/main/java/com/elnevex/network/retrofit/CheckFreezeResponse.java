/*
 * Pairs a frozen flag with a freeze status. The flag is fixed after construction, while the status
 * can be replaced through setStatus.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheckFreezeResponse {

  @SerializedName("frozen")
  private final boolean frozen;

  @SerializedName("status")
  private CheckFreezeStatus status;

  public CheckFreezeResponse(CheckFreezeStatus status, boolean frozen) {
    Intrinsics.checkNotNullParameter(status, "status");
    this.status = status;
    this.frozen = frozen;
  }

  /**
   * Bit 1 of mask discards the given status and uses UNKNOWN instead. frozen always passes
   * through, and the marker is not read.
   */
  public CheckFreezeResponse(CheckFreezeStatus status, boolean frozen, int mask,
      DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? CheckFreezeStatus.UNKNOWN : status, frozen);
  }

  public final boolean getFrozen() {
    return this.frozen;
  }

  public final CheckFreezeStatus getStatus() {
    return this.status;
  }

  /**
   * Rejects null, so getStatus returns non-null for instances built through these constructors and
   * setter.
   */
  public final void setStatus(CheckFreezeStatus status) {
    Intrinsics.checkNotNullParameter(status, "<set-?>");
    this.status = status;
  }
}
