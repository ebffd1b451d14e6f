/*
 * Gson wrapper for a message lookup: "present" carries the server's flag, and "message" holds the
 * UserMessage when one was sent.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserMessageResponse {
    @SerializedName("message")
    public UserMessage message;
    @SerializedName("present")
    private boolean isPresent;

    /**
     * Throws UninitializedPropertyAccessException when no message was set, for example when the
     * JSON has no "message" key, so check isPresent before calling it.
     */
    public final UserMessage getMessage() {
        UserMessage userMessage = this.message;
        if (userMessage != null) {
            return userMessage;
        }
        Intrinsics.throwUninitializedPropertyAccessException("message");
        return null;
    }

    public final boolean isPresent() {
        return this.isPresent;
    }

    public final void setMessage(UserMessage userMessage) {
        Intrinsics.checkNotNullParameter(userMessage, "<set-?>");
        this.message = userMessage;
    }
}
