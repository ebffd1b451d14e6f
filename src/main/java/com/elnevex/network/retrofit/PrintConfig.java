/*
 * Immutable Gson model pairing a print store with a print user, read from the JSON keys "store"
 * and "user".
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.l_2;

public final class PrintConfig {

    @SerializedName("store") private final PrintStore store;
    @SerializedName("user") private final PrintUser user;

    public PrintConfig(PrintStore store, PrintUser user) {
        l_2.f(store, "store");
        l_2.f(user, "user");
        this.store = store;
        this.user = user;
    }

    public final PrintStore getStore() {
        return store;
    }

    public final PrintUser getUser() {
        return user;
    }
}
