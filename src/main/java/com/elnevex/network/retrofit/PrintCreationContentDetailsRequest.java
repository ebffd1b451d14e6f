/*
 * Request body carrying a list of content ids under the JSON key "cids"; the list reference is
 * stored as given.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ok.l_2;

public final class PrintCreationContentDetailsRequest {

    @SerializedName("cids") private final List<String> contentIds;

    public PrintCreationContentDetailsRequest(List<String> contentIds) {
        l_2.f(contentIds, "contentIds");
        this.contentIds = contentIds;
    }

    public final List<String> getContentIds() {
        return contentIds;
    }
}
