/*
 * Response holder for a list of content details read from the JSON key "content", each entry
 * giving a content id with its height and width.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ok.l_2;

public final class PrintCreationContentDetailsResponse {

    @SerializedName("content") private final List<PrintCreationContentDetails> contentDetails;

    public PrintCreationContentDetailsResponse(List<PrintCreationContentDetails> contentDetails) {
        l_2.f(contentDetails, "contentDetails");
        this.contentDetails = contentDetails;
    }

    public final List<PrintCreationContentDetails> getContentDetails() {
        return contentDetails;
    }
}
