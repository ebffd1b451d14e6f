/*
 * Describes one piece of content placed in a flashback: fixed content and flashback ids, plus a
 * mutable width, height and position. Only the pair of ids counts for equals and hashCode.
 * Resizing or moving an item therefore never changes whether it matches another item or where it
 * hashes.
 */
package app.flashback.model;

import ok.Intrinsics;

public final class FlashbackItem {

    private final String contentId;
    private int width;
    private int height;
    private final String flashbackId;
    /**
     * x and y each start at 0.5, while width and height keep the int default of 0 until they are
     * set.
     */
    private float xPosition;
    private float yPosition;

    public FlashbackItem(String contentId, String flashbackId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(flashbackId, "flashbackId");
        this.contentId = contentId;
        this.flashbackId = flashbackId;
        this.xPosition = 0.5F;
        this.yPosition = 0.5F;
    }

    public final String getContentId() {
        return contentId;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final String getFlashbackId() {
        return flashbackId;
    }

    public final float getXPosition() {
        return xPosition;
    }

    public final float getYPosition() {
        return yPosition;
    }

    /**
     * Both ids must match, so two items with the same contentId in different flashbacks are not
     * equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FlashbackItem)) {
            return false;
        } else {
            FlashbackItem that = (FlashbackItem)other;
            if (!Intrinsics.areEqual(this.contentId, that.contentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.flashbackId, that.flashbackId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    /**
     * Built from the same two ids as equals, contentId first, so it stays consistent with equals.
     */
    public int hashCode() {
        int result = this.contentId.hashCode();
        result = result * 31 + this.flashbackId.hashCode();
        return result;
    }

    public final void setXPosition(float xPosition) {
        this.xPosition = xPosition;
    }

    public final void setYPosition(float yPosition) {
        this.yPosition = yPosition;
    }

    public String toString() {
        return "FlashbackItem(contentId=" + this.contentId + ", flashbackId=" + this.flashbackId + ")";
    }
}
