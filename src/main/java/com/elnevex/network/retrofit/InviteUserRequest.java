/*
 * Request body holding the list of Relationship entries under the JSON key "relationships"; the
 * constructor passes the list to l_2.f, and the getter returns that same list, not a copy.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ok.l_2;

public final class InviteUserRequest {
    @SerializedName("relationships")
    private final List<Relationship> relationships;

    public InviteUserRequest(List<Relationship> relationships) {
        l_2.f(relationships, "relationships");
        this.relationships = relationships;
    }

    public final List<Relationship> getRelationships() {
        return this.relationships;
    }
}
