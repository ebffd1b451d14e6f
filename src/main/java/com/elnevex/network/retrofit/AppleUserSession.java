package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import h.r.c.j_2;

import java.util.ArrayList;

/**
 * When a key is absent the field keeps its default: invites stays an empty list and registered and
 * merged stay false. A JSON null for invites sets it to null.
 */
public final class AppleUserSession {

  @SerializedName("token")
  public String sessionId;

  @SerializedName("userId")
  public String userId;

  @SerializedName("akey")
  public String amazonAwsKey;

  @SerializedName("registered")
  private boolean registered;

  @SerializedName("merged")
  private boolean merged;

  @SerializedName("invites")
  private ArrayList<RegistrationInvite> invites = new ArrayList<>();

  /**
   * The getters for sessionId, userId and amazonAwsKey never return null. A null field goes to
   * j_2.i and then to throw null, which raises NullPointerException.
   */
  public final String getAmazonAwsKey() {
    String amazonAwsKey = this.amazonAwsKey;
    if (amazonAwsKey != null) {
      return amazonAwsKey;
    }
    j_2.i("amazonAwsKey");
    throw null;
  }

  public final ArrayList<RegistrationInvite> getInvites() {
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
    j_2.i("sessionId");
    throw null;
  }

  public final String getUserId() {
    String userId = this.userId;
    if (userId != null) {
      return userId;
    }
    j_2.i("userId");
    throw null;
  }

  /**
   * Each setter passes the value to j_2.c first. The fields are public, so assigning them directly
   * bypasses that call.
   */
  public final void setAmazonAwsKey(String amazonAwsKey) {
    j_2.c(amazonAwsKey, "<set-?>");
    this.amazonAwsKey = amazonAwsKey;
  }

  public final void setInvites(ArrayList<RegistrationInvite> invites) {
    j_2.c(invites, "<set-?>");
    this.invites = invites;
  }

  public final void setSessionId(String sessionId) {
    j_2.c(sessionId, "<set-?>");
    this.sessionId = sessionId;
  }

  public final void setUserId(String userId) {
    j_2.c(userId, "<set-?>");
    this.userId = userId;
  }
}
