/*
 * Carries a new and an old password under the JSON keys newpw and oldpw.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordRequest {

  @SerializedName("newpw")
  private final String newPassword;

  @SerializedName("oldpw")
  private final String oldPassword;

  /**
   * Arguments are new then old, and both must be non-null. Swapping them at a call site still
   * compiles but sends each value under the other key.
   */
  public ChangePasswordRequest(String newPassword, String oldPassword) {
    Intrinsics.checkNotNullParameter(newPassword, "newPassword");
    Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
  }

  public final String getNewPassword() {
    return this.newPassword;
  }

  public final String getOldPassword() {
    return this.oldPassword;
  }
}
