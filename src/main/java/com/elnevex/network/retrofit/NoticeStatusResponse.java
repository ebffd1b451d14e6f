package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one success flag read from the JSON key "success" and fixed at construction.
 */
public final class NoticeStatusResponse {
    @SerializedName("success")
    private final boolean success;

    public NoticeStatusResponse(boolean success) {
        this.success = success;
    }

    public final boolean getSuccess() {
        return this.success;
    }
}
