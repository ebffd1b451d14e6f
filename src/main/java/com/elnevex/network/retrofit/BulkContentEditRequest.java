/*
 * Gson body that sends a list of EditContentItemRequest under the JSON key "items" with a count.
 * The count is taken as given rather than derived from the list size.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ok.l_2;

public final class BulkContentEditRequest {

    @SerializedName("items") private final List<EditContentItemRequest> edits;
    @SerializedName("count") private final int count;

    public BulkContentEditRequest(List<EditContentItemRequest> edits, int count) {
        l_2.f(edits, "edits");
        this.edits = edits;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public List<EditContentItemRequest> getEdits() {
        return edits;
    }
}
