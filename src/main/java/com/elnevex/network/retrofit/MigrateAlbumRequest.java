/*
 * Request body with two strings, type and subType, sent under keys of the same names; the
 * constructor passes both to l_2.f, and neither can change afterwards.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.l_2;

public final class MigrateAlbumRequest {
    @SerializedName("type")
    private final String type;
    @SerializedName("subType")
    private final String subType;

    public MigrateAlbumRequest(String type, String subType) {
        l_2.f(type, "type");
        l_2.f(subType, "subType");
        this.type = type;
        this.subType = subType;
    }

    public final String getSubType() {
        return this.subType;
    }

    public final String getType() {
        return this.type;
    }
}
