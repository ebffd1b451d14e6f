/*
 * Immutable request body that sends the given invite code under the JSON key referralCode.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class AcceptInviteRequest {

  @SerializedName("referralCode")
  private final String inviteCode;

  public AcceptInviteRequest(String inviteCode) {
    this.inviteCode = inviteCode;
  }

  public final String getInviteCode() {
    return inviteCode;
  }
}
