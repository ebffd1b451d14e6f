/*
 * Wraps one required device token as the JSON body under "deviceToken". The constructor rejects a
 * null token, and the value cannot change afterwards.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterDeviceTokenRequest {
    @SerializedName("deviceToken")
    private final String deviceToken;

    public RegisterDeviceTokenRequest(String deviceToken) {
        Intrinsics.checkNotNullParameter(deviceToken, "deviceToken");
        this.deviceToken = deviceToken;
    }

    public final String getDeviceToken() {
        return this.deviceToken;
    }
}
