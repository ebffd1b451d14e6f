/*
 * Login request body for Gson carrying an email, password, invite code, device id and primary id.
 * Each value is sent under its annotated key, and for the password, invite code and device id that
 * key differs from the field name.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.l_2;

public final class LoginRequest {
    @SerializedName("email")
    private final String email;
    @SerializedName("pw")
    private final String password;
    @SerializedName("referralCode")
    private final String inviteCode;
    @SerializedName("duid")
    private final String deviceUid;
    @SerializedName("primaryId")
    private final String primaryId;

    /**
     * Four of the five arguments go to l_2.f, but inviteCode is stored as given. It may therefore
     * be null, and getInviteCode can return null.
     */
    public LoginRequest(String email, String password, String inviteCode, String deviceUid,
            String primaryId) {
        l_2.f(email, "email");
        l_2.f(password, "password");
        l_2.f(deviceUid, "deviceUid");
        l_2.f(primaryId, "primaryId");
        this.email = email;
        this.password = password;
        this.inviteCode = inviteCode;
        this.deviceUid = deviceUid;
        this.primaryId = primaryId;
    }

    public final String getDeviceUid() {
        return this.deviceUid;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getInviteCode() {
        return this.inviteCode;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPrimaryId() {
        return this.primaryId;
    }
}
