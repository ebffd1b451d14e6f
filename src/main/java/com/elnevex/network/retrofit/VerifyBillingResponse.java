/*
 * Holds the single boolean from a response's "verified" key, fixed at construction and only read
 * after that.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class VerifyBillingResponse {
    @SerializedName("verified")
    private final boolean verified;

    public VerifyBillingResponse(boolean verified) {
        this.verified = verified;
    }

    public final boolean getVerified() {
        return this.verified;
    }
}
