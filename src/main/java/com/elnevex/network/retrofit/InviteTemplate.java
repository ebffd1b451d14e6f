/*
 * Wraps a single invite message string, which is sent and read under the JSON key "text" rather
 * than under the field's own name.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.l_2;

public final class InviteTemplate {
    @SerializedName("text")
    private final String inviteMessage;

    public InviteTemplate(String inviteMessage) {
        l_2.f(inviteMessage, "inviteMessage");
        this.inviteMessage = inviteMessage;
    }

    public final String getInviteMessage() {
        return this.inviteMessage;
    }
}
