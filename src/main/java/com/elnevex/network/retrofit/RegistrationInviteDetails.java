/*
 * Response of getInviteDetails that wraps the JSON "invite" object. It starts as an empty
 * PendingInviteDetails, which is kept when the key is missing.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class RegistrationInviteDetails {

  @SerializedName("invite") private PendingInviteDetails invite = new PendingInviteDetails();

  public final PendingInviteDetails getInvite() {
    return invite;
  }

  public final void setInvite(PendingInviteDetails invite) {
    this.invite = invite;
  }
}
