/*
 * Holds the sender name from the JSON "sender" key, which stays empty when the key is absent.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class PendingInviteDetails {

  @SerializedName("sender") private final String inviter;

  public PendingInviteDetails() {
    inviter = "";
  }

  public final String getInviter() {
    return inviter;
  }
}
