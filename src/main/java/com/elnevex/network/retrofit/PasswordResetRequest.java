/*
 * Request body holding one email address, written by Gson under the JSON key "email"; the value is
 * fixed at construction.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.l_2;

public final class PasswordResetRequest {

    @SerializedName("email") private final String email;

    public PasswordResetRequest(String email) {
        l_2.f(email, "email");
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }
}
