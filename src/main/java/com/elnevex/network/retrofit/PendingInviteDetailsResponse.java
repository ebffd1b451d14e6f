/*
 * Response pairing an invite preview, read from the JSON key "invite", with an optional primary
 * image string.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.l_2;

public final class PendingInviteDetailsResponse {

    @SerializedName("invite") private final InvitePreview invitePreview;
    @SerializedName("primaryImage") private final String primaryImage;

    public PendingInviteDetailsResponse(InvitePreview invitePreview, String primaryImage) {
        l_2.f(invitePreview, "invitePreview");
        this.invitePreview = invitePreview;
        // primaryImage gets no l_2.f call, unlike invitePreview, so null is stored unchanged and
        // getPrimaryImage can return null.
        this.primaryImage = primaryImage;
    }

    public final InvitePreview getInvitePreview() {
        return invitePreview;
    }

    public final String getPrimaryImage() {
        return primaryImage;
    }
}
