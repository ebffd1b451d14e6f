/*
 * Response holder for the list of pending invites that Gson reads from the JSON key "invites".
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ok.l_2;

public final class PendingInvitationsResponse {

    @SerializedName("invites") private ArrayList<PendingInvite> invites;

    /**
     * The list starts empty, so when the JSON has no "invites" key Gson leaves this empty list in
     * place rather than null.
     */
    public PendingInvitationsResponse() {
        invites = new ArrayList<>();
    }

    public final ArrayList<PendingInvite> getInvites() {
        return invites;
    }

    public final void setInvites(ArrayList<PendingInvite> invites) {
        l_2.f(invites, "<set-?>");
        this.invites = invites;
    }
}
