/*
 * Mutable holder for the inviter name, read from the senderName key; it starts as an empty string
 * rather than null.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class AcceptInviteDetails {
  @SerializedName("senderName") private String inviter = "";

  public final void setInviter(String inviter) {
    this.inviter = inviter;
  }

  public final String getInviter() {
    return inviter;
  }
}
