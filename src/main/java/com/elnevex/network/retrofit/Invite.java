/*
 * Represents an invitation, which Gson builds through the implicit no-argument constructor and
 * fills from inviteId, name, permissionCode, referralCode, userId and email. The four public
 * string fields have no initializer, so their getters check for null. email starts as an empty
 * string and permissionCode starts at 0.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.Intrinsics;

public final class Invite {
  @SerializedName("inviteId")
  public String inviteId;
  @SerializedName("name")
  public String name;
  /**
   * A primitive int, so it reads as 0 when the key is absent.
   */
  @SerializedName("permissionCode")
  private int permissionCode;
  @SerializedName("referralCode")
  public String referralCode;
  @SerializedName("userId")
  public String userId;
  /**
   * Starts as an empty string rather than null, so getEmail needs no null check.
   */
  @SerializedName("email")
  private String email = "";

  /**
   * Returns inviteId when it is set. If the field is still null, it calls Intrinsics.s with the
   * field name and then returns null. getName, getReferralCode and getUserId follow the same
   * pattern.
   */
  public final String getInviteId() {
    String inviteId = this.inviteId;
    if (inviteId != null) {
      return inviteId;
    }
    Intrinsics.s("inviteId");
    return null;
  }

  public final String getName() {
    String name = this.name;
    if (name != null) {
      return name;
    }
    Intrinsics.s("name");
    return null;
  }

  public final String getReferralCode() {
    String referralCode = this.referralCode;
    if (referralCode != null) {
      return referralCode;
    }
    Intrinsics.s("referralCode");
    return null;
  }

  public final String getUserId() {
    String userId = this.userId;
    if (userId != null) {
      return userId;
    }
    Intrinsics.s("userId");
    return null;
  }

  public final String getEmail() {
    return this.email;
  }

  public final int getPermissionCode() {
    return this.permissionCode;
  }

  public final void setEmail(String email) {
    Intrinsics.f(email, "<set-?>");
    this.email = email;
  }

  public final void setInviteId(String inviteId) {
    Intrinsics.f(inviteId, "<set-?>");
    this.inviteId = inviteId;
  }

  public final void setName(String name) {
    Intrinsics.f(name, "<set-?>");
    this.name = name;
  }

  /**
   * The only setter without an Intrinsics.f call, because its argument is a primitive.
   */
  public final void setPermissionCode(int permissionCode) {
    this.permissionCode = permissionCode;
  }

  public final void setReferralCode(String referralCode) {
    Intrinsics.f(referralCode, "<set-?>");
    this.referralCode = referralCode;
  }

  public final void setUserId(String userId) {
    Intrinsics.f(userId, "<set-?>");
    this.userId = userId;
  }
}
