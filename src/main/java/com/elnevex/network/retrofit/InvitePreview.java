/*
 * Carries an invite preview as a Gson-mapped pair, the sender's user id and a list of names, both
 * fixed in the constructor and read back through getters.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ok.l_2;

public final class InvitePreview {
    @SerializedName("senderUserId")
    private final String senderUserId;
    /**
     * The JSON key here differs from the field name, so renaming the field keeps the wire format
     * unchanged.
     */
    @SerializedName("lifecakeNames")
    private final ArrayList<String> childrenNames;

    public InvitePreview(String senderUserId, ArrayList<String> childrenNames) {
        l_2.f(senderUserId, "senderUserId");
        l_2.f(childrenNames, "childrenNames");
        this.senderUserId = senderUserId;
        this.childrenNames = childrenNames;
    }

    public final ArrayList<String> getChildrenNames() {
        return this.childrenNames;
    }

    public final String getSenderUserId() {
        return this.senderUserId;
    }
}
