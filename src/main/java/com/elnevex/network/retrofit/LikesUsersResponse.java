/*
 * Holds a Gson-mapped map of string keys to string values under "users"; the map is set once in
 * the constructor and getUsers returns it itself, not a copy.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import ok.l_2;

public final class LikesUsersResponse {
    @SerializedName("users")
    private final Map<String, String> users;

    public LikesUsersResponse(Map<String, String> users) {
        l_2.f(users, "users");
        this.users = users;
    }

    public final Map<String, String> getUsers() {
        return this.users;
    }
}
