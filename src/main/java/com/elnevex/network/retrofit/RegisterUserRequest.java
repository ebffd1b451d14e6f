/*
 * Body for registering a user: email, forename, surname, password, a primary id and an optional
 * invite code. Some JSON keys differ from the field names: password is sent as "pw" and inviteCode
 * as "referralCode". Renaming these Java fields therefore leaves the wire format unchanged.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterUserRequest {
    @SerializedName("email")
    private final String email;
    @SerializedName("forename")
    private final String forename;
    @SerializedName("surname")
    private final String surname;
    @SerializedName("pw")
    private final String password;
    @SerializedName("referralCode")
    private final String inviteCode;

    @SerializedName("primaryId")
    private final String primaryId;

    /**
     * The parameter order puts primaryId before inviteCode, which differs from the field order, so
     * positional callers must follow this signature. Only inviteCode may be null.
     */
    public RegisterUserRequest(String email, String forename, String surname, String password, String primaryId, String inviteCode) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(forename, "forename");
        Intrinsics.checkNotNullParameter(surname, "surname");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(primaryId, "primaryId");
        this.email = email;
        this.forename = forename;
        this.surname = surname;
        this.password = password;
        this.primaryId = primaryId;
        this.inviteCode = inviteCode;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getForename() {
        return this.forename;
    }

    public final String getSurname() {
        return this.surname;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPrimaryId() {
        return this.primaryId;
    }

    public final String getInviteCode() {
        return this.inviteCode;
    }
}
