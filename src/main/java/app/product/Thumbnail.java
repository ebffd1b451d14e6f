/*
 * Pairs an image description with a thumbnail URL. ProductInfo.findThumbsByTag matches tags
 * against the description.
 */
package app.product;

import ok.l_2;

public final class Thumbnail {
    private final String imageDescription;
    private final String thumbUrl;

    public Thumbnail(String str, String str2) {
        l_2.f(str, "imageDescription");
        l_2.f(str2, "thumbUrl");
        this.imageDescription = str;
        this.thumbUrl = str2;
    }

    public final String getImageDescription() {
        return this.imageDescription;
    }

    public final String getThumbUrl() {
        return this.thumbUrl;
    }
}
