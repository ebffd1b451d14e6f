/*
 * Immutable request body that pairs an invite id with a mode string, serialized under inviteId and
 * mode; neither value is checked here.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class AddInviteModeRequest {
  @SerializedName("inviteId") private final String inviteId;
  @SerializedName("mode") private final String mode;

  public AddInviteModeRequest(String inviteId, String mode) {
    this.inviteId = inviteId;
    this.mode = mode;
  }

  public final String getInviteId() {
    return inviteId;
  }

  public final String getMode() {
    return mode;
  }
}
