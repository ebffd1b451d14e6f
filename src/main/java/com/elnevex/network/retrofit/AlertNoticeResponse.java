/*
 * Immutable alert response read from JSON: a present flag and the alert notice itself, under the
 * keys present and alert.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class AlertNoticeResponse {
    @SerializedName("alert")
    private final Notice alert;
    @SerializedName("present")
    private final boolean isPresent;

    /**
     * Takes the flag before the notice, the reverse of the field order.
     */
    public AlertNoticeResponse(boolean isPresent, Notice alert) {
        this.isPresent = isPresent;
        this.alert = alert;
    }

    public final Notice getAlert() {
        return this.alert;
    }

    public final boolean isPresent() {
        return this.isPresent;
    }
}
