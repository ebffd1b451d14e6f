/*
 * Gson model for the "invites" list of a registration response.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ok.l_2;

public final class UserRegistrationResponse {
    @SerializedName("invites")
    private ArrayList<RegistrationInvite> invites = new ArrayList<>();

    public final ArrayList<RegistrationInvite> getInvites() {
        return invites;
    }

    public final void setInvites(ArrayList<RegistrationInvite> arrayList) {
        l_2.f(arrayList, "<set-?>");
        this.invites = arrayList;
    }
}
