/*
 * Immutable description of an image: its URL, an aspect ratio, integer width and height, and an
 * optional region given by start and end coordinates.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

public final class ImageInfo2 {
    private final String url;
    private final float aspectRatio;
    private final int width;
    private final int height;
    /**
     * The four region coordinates are boxed Floats, so each may be null; callers must check before
     * unboxing, or the unboxing throws.
     */
    private final Float startX;
    private final Float startY;
    private final Float endX;
    private final Float endY;

    public ImageInfo2(String url, float aspectRatio, int width, int height, Float startX, Float startY, Float endX, Float endY) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        // The aspect ratio is stored as given and is not derived from width and height, so the two
        // can disagree.
        this.aspectRatio = aspectRatio;
        this.width = width;
        this.height = height;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    public final float getAspectRatio() {
        return this.aspectRatio;
    }

    public final Float getEndX() {
        return this.endX;
    }

    public final Float getEndY() {
        return this.endY;
    }

    public final Float getStartX() {
        return this.startX;
    }

    public final Float getStartY() {
        return this.startY;
    }

    public final int getWidth() {
        return this.width;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getHeight() {
        return this.height;
    }
}
