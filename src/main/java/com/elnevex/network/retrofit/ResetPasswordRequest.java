/*
 * Body for completing a password reset: the reset code, the new password under the key "pw" and a
 * device id under "duid". The constructor requires all three and none can change afterwards, so
 * retrying with other values needs a new instance.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordRequest {
    @SerializedName("resetCode")
    private final String resetCode;
    @SerializedName("pw")
    private final String password;
    @SerializedName("duid")
    private final String deviceId;

    public ResetPasswordRequest(String resetCode, String password, String deviceId) {
        Intrinsics.checkNotNullParameter(resetCode, "resetCode");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.resetCode = resetCode;
        this.password = password;
        this.deviceId = deviceId;
    }

    public final String getResetCode() {
        return this.resetCode;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }
}
