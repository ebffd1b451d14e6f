/*
 * Immutable Gson model of one country for printing: its id, name, a shipping flag and a collection
 * string.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.l_2;

public final class PrintCountry {

    @SerializedName("id") private final String id;
    @SerializedName("name") private final String name;
    /**
     * With no no-argument constructor, Gson allocates the object without running the constructor,
     * so a missing "shipping" key leaves false and missing strings stay null despite the l_2.f
     * calls.
     */
    @SerializedName("shipping") private final boolean shipping;
    @SerializedName("collection") private final String collection;

    public PrintCountry(String id, String name, boolean shipping, String collection) {
        l_2.f(id, "id");
        l_2.f(name, "name");
        l_2.f(collection, "collection");

        this.id = id;
        this.name = name;
        this.shipping = shipping;
        this.collection = collection;
    }

    public String getCollection() {
        return collection;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getShipping() {
        return shipping;
    }
}
