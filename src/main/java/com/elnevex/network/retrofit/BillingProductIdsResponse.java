/*
 * Gson-mapped response holding Identifier objects under "identifiers" and a separate "count". The
 * count is kept as given and is never derived from or checked against the list size.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ok.l_2;

public final class BillingProductIdsResponse {
    @SerializedName("identifiers") private final ArrayList<Identifier> identifiers;
    @SerializedName("count") private final int count;

    public BillingProductIdsResponse(ArrayList<Identifier> identifiers, int count) {
        l_2.f(identifiers, "identifiers");
        this.identifiers = identifiers;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public ArrayList<Identifier> getIdentifiers() {
        return identifiers;
    }
}
