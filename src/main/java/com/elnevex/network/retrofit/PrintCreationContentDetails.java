/*
 * Immutable Gson model giving the height and width recorded for one content id, read from the JSON
 * keys "cid", "height" and "width".
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.l_2;

public final class PrintCreationContentDetails {

    @SerializedName("cid") private final String contentId;
    @SerializedName("height") private final int height;
    @SerializedName("width") private final int width;

    /**
     * Height comes before width; swapped arguments compile silently since both are int.
     */
    public PrintCreationContentDetails(String contentId, int height, int width) {
        l_2.f(contentId, "contentId");
        this.contentId = contentId;
        this.height = height;
        this.width = width;
    }

    public final String getContentId() {
        return contentId;
    }

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }
}
