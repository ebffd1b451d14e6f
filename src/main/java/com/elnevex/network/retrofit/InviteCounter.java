/*
 * Two invite counts read from successfulInvitees and invitees and fixed at construction.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class InviteCounter {
  @SerializedName("successfulInvitees")
  private final int successfulInvitees;
  @SerializedName("invitees")
  private final int invitees;

  /**
   * Neither count is checked, so nothing keeps successfulInvitees at or below invitees.
   */
  public InviteCounter(int successfulInvitees, int invitees) {
    this.successfulInvitees = successfulInvitees;
    this.invitees = invitees;
  }

  public final int getInvitees() {
    return this.invitees;
  }

  public final int getSuccessfulInvitees() {
    return this.successfulInvitees;
  }
}
