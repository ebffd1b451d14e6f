/*
 * Result of a password reset, carrying a session id and a user id. The constructor rejects null
 * for either one. If Gson builds the object without calling the constructor, a missing key leaves
 * that field null instead.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordResponse {
    @SerializedName("sessionId")
    private final String sessionId;

    @SerializedName("userId")
    private final String userId;

    public ResetPasswordResponse(String sessionId, String userId) {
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
