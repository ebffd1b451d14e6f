/*
 * Describes a print store as a domain, a key and a list of countries, each under the JSON key of
 * the same name. The constructor requires all three, and none is ever reassigned. The country list
 * is kept by reference, so getCountries returns that same list and any change made through it
 * shows up here.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PrintStore {
    @SerializedName("domain")
    private final String domain;

    @SerializedName("key")
    private final String key;

    @SerializedName("countries")
    private final List<PrintCountry> countries;

    public PrintStore(String domain, String key, List<PrintCountry> countries) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(countries, "countries");
        this.domain = domain;
        this.key = key;
        this.countries = countries;
    }

    public final String getDomain() {
        return this.domain;
    }

    public final String getKey() {
        return this.key;
    }

    public final List<PrintCountry> getCountries() {
        return this.countries;
    }
}
