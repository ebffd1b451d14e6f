/*
 * Holds the sessionId and userId returned after a password change. Both are immutable.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordResponse {

  @SerializedName("sessionId")
  private final String sessionId;

  @SerializedName("userId")
  private final String userId;

  /**
   * Each argument is checked for null in order, so a null sessionId throws before userId is
   * examined.
   */
  public ChangePasswordResponse(String sessionId, String userId) {
    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
    Intrinsics.checkNotNullParameter(userId, "userId");
    this.sessionId = sessionId;
    this.userId = userId;
  }

  public final String getSessionId() {
    return this.sessionId;
  }

  public final String getUserId() {
    return this.userId;
  }
}
