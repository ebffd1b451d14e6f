/*
 * Gson model for a response that bundles the "user", "preferences" and "config" objects. The
 * fields are final, have no setters, and are read only through getters.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.l_2;

public final class UserDetailsResponse {
    @SerializedName("user")
    private final UserDetails userDetails;

    @SerializedName("preferences")
    private final UserSettings userSettings;

    @SerializedName("config")
    private final Config config;

    /**
     * Each argument is passed to l_2.f with its parameter name before any field is assigned.
     */
    public UserDetailsResponse(UserDetails userDetails, UserSettings userSettings, Config config) {
        l_2.f(userDetails, "userDetails");
        l_2.f(userSettings, "userSettings");
        l_2.f(config, "config");
        this.userDetails = userDetails;
        this.userSettings = userSettings;
        this.config = config;
    }

    public final Config getConfig() {
        return config;
    }

    public final UserDetails getUserDetails() {
        return userDetails;
    }

    public final UserSettings getUserSettings() {
        return userSettings;
    }
}
