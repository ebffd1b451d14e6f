/*
 * The reply type of requestAppleUserStatus as Gson maps it: an optional error and session, a
 * referral code, and deviceId and state strings.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class AppleUserStatus {

  @SerializedName("error")
  private AppleUserError error;

  @SerializedName("session")
  private AppleUserSession session;

  @SerializedName("referralCode")
  private String referralCode;

  @SerializedName("deviceId")
  private final String deviceId;

  @SerializedName("state")
  private final String state;

  /**
   * Gives the final deviceId and state empty strings, which their getters return when Gson fills
   * nothing in. error, session and referralCode start null.
   */
  public AppleUserStatus() {
    this.deviceId = "";
    this.state = "";
  }

  public final String getDeviceId() {
    return this.deviceId;
  }

  public final AppleUserError getError() {
    return this.error;
  }

  public final String getReferralCode() {
    return this.referralCode;
  }

  public final AppleUserSession getSession() {
    return this.session;
  }

  public final String getState() {
    return this.state;
  }
}
