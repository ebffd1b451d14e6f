/*
 * Holds a child's name for an invitation, read from and written to the JSON key name.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.Intrinsics;

public final class InvitationChild {
  @SerializedName("name")
  private final String childName;

  /**
   * The name is passed to Intrinsics.f before it is stored.
   */
  public InvitationChild(String childName) {
    Intrinsics.f(childName, "childName");
    this.childName = childName;
  }

  public final String getChildName() {
    return this.childName;
  }
}
