/*
 * Holds the session part of an AppleUserStatus reply, filled by Gson from the keys token, userId,
 * akey, registered, merged and invites. When a key is absent, the strings stay null, the flags
 * stay false and invites stays an empty list. The setters and the public fields write the same
 * state.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AppleUserSession {

  @SerializedName("token")
  public String sessionId;

  @SerializedName("userId")
  public String userId;

  /**
   * Read from the short key akey.
   */
  @SerializedName("akey")
  public String amazonAwsKey;

  @SerializedName("registered")
  private boolean registered;

  @SerializedName("merged")
  private boolean merged;

  /**
   * Set here so the list exists even when the reply has no invites key. Gson builds the object
   * through the implicit no-argument constructor, so this initializer runs.
   */
  @SerializedName("invites")
  private ArrayList<RegistrationInvite> invites = new ArrayList<>();

  /**
   * The getters for sessionId, userId and amazonAwsKey never return null. A null field goes to
   * Intrinsics.throwUninitializedPropertyAccessException and then to throw null, which raises
   * NullPointerException.
   */
  public final String getAmazonAwsKey() {
    String amazonAwsKey = this.amazonAwsKey;
    if (amazonAwsKey != null) {
      return amazonAwsKey;
    }
    Intrinsics.throwUninitializedPropertyAccessException("amazonAwsKey");
    throw null;
  }

  public final ArrayList<RegistrationInvite> getInvites() {
    // Returns the stored list itself, not a copy, so adding to it changes this session's invites.
    return this.invites;
  }

  public final boolean getMerged() {
    return this.merged;
  }

  public final boolean getRegistered() {
    return this.registered;
  }

  public final String getSessionId() {
    String sessionId = this.sessionId;
    if (sessionId != null) {
      return sessionId;
    }
    Intrinsics.throwUninitializedPropertyAccessException("sessionId");
    throw null;
  }

  public final String getUserId() {
    String userId = this.userId;
    if (userId != null) {
      return userId;
    }
    Intrinsics.throwUninitializedPropertyAccessException("userId");
    throw null;
  }

  /**
   * Each setter passes the value to Intrinsics.checkParameterIsNotNull first. The fields are
   * public, so assigning them directly bypasses that call.
   */
  public final void setAmazonAwsKey(String amazonAwsKey) {
    Intrinsics.checkParameterIsNotNull(amazonAwsKey, "<set-?>");
    this.amazonAwsKey = amazonAwsKey;
  }

  public final void setInvites(ArrayList<RegistrationInvite> invites) {
    Intrinsics.checkParameterIsNotNull(invites, "<set-?>");
    this.invites = invites;
  }

  public final void setSessionId(String sessionId) {
    Intrinsics.checkParameterIsNotNull(sessionId, "<set-?>");
    this.sessionId = sessionId;
  }

  public final void setUserId(String userId) {
    Intrinsics.checkParameterIsNotNull(userId, "<set-?>");
    this.userId = userId;
  }
}
