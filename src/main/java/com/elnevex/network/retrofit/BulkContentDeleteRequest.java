/*
 * Gson body that lists content ids under the JSON key "conIds" with a count. The count is stored
 * as passed and is never computed from or checked against the list.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ok.l_2;

public final class BulkContentDeleteRequest {

    @SerializedName("conIds") private final List<String> contentIds;
    @SerializedName("count") private final int count;

    public BulkContentDeleteRequest(List<String> contentIds, int count) {
        l_2.f(contentIds, "contentIds");

        this.contentIds = contentIds;
        this.count = count;
    }

    public List<String> getContentIds() {
        return contentIds;
    }

    public int getCount() {
        return count;
    }
}
