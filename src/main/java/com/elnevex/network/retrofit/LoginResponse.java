/*
 * Holds a login result: a session id, a user id and a list of strings under "newPermissions", all
 * fixed at construction and exposed through getters.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ok.l_2;

public final class LoginResponse {
    @SerializedName("sessionId")
    private final String sessionId;
    @SerializedName("userId")
    private final String userId;
    @SerializedName("newPermissions")
    private final List<String> newPermissions;

    /**
     * Only sessionId and userId are passed to l_2.f; newPermissions is stored as given, so
     * getNewPermissions may return null when a caller passes null here.
     */
    public LoginResponse(String sessionId, String userId, List<String> newPermissions) {
        l_2.f(sessionId, "sessionId");
        l_2.f(userId, "userId");
        this.sessionId = sessionId;
        this.userId = userId;
        this.newPermissions = newPermissions;
    }

    public final List<String> getNewPermissions() {
        return this.newPermissions;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getUserId() {
        return this.userId;
    }
}
