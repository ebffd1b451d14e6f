/*
 * Describes one transformation applied to a content item: which transformation and type, whether
 * the source is a stock image, and the canvas size. Every field except uniqueKey is final and
 * takes part in equals and hashCode. The key is derived from the content id and the
 * transformation's name, is left out of both methods and can be reset. toString labels the class
 * Transformation.
 */
package app.flashback.model;

import app.tracking.types.MeasureUnit;
import app.tracking.types.ProgressType;

import ok.Intrinsics;

public final class Transformation2 {

    private final String contentId;
    private final MeasureUnit transformationId;
    private final ProgressType transformationType;
    /**
     * The only mutable field. It is set to contentId followed by transformationId.name(); for
     * example, content "c7" and a constant whose name is "A" give "c7A".
     */
    private String uniqueKey;
    private final float canvasWidth;
    private final float canvasHeight;
    private final boolean stockImage;

    public Transformation2(String contentId, MeasureUnit transformationId,
                           boolean stockImage, ProgressType transformationType,
                           float canvasWidth, float canvasHeight) {

        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(transformationId, "transformationId");
        Intrinsics.checkNotNullParameter(transformationType, "transformationType");
        this.contentId = contentId;
        this.transformationId = transformationId;
        this.stockImage = stockImage;
        this.transformationType = transformationType;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.uniqueKey = contentId + transformationId.name();
    }

    public final float getCanvasHeight() {
        return canvasHeight;
    }

    public final float getCanvasWidth() {
        return canvasWidth;
    }


    public final String getContentId() {
        return contentId;
    }

    public final String getUniqueKey() {
        return uniqueKey;
    }

    public final boolean isStockImage() {
        return stockImage;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Transformation2)) {
            return false;
        } else {
            Transformation2 that = (Transformation2)other;
            if (!Intrinsics.areEqual(this.contentId, that.contentId)) {
                return false;
            } else if (this.transformationId != that.transformationId) {
                return false;
            } else if (this.stockImage != that.stockImage) {
                return false;
            } else if (this.transformationType != that.transformationType) {
                return false;
            } else if (Float.compare(this.canvasWidth, that.canvasWidth) != 0) {
                return false;
            } else if (Float.compare(this.canvasHeight, that.canvasHeight) != 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final MeasureUnit getTransformationId() {
        return transformationId;
    }

    public final ProgressType getTransformationType() {
        return transformationType;
    }

    /**
     * Overrides only the derived key; contentId and transformationId keep their values, so the key
     * can stop matching them.
     */
    public final void setUniqueKey(String uniqueKey) {
        Intrinsics.checkNotNullParameter(uniqueKey, "<set-?>");
        this.uniqueKey = uniqueKey;
    }

    /**
     * Combines the same six fields as equals, in the same order, and leaves out uniqueKey, so
     * setUniqueKey never changes the hash.
     */
    public int hashCode() {
        int result = this.contentId.hashCode();
        result = result * 31 + this.transformationId.hashCode();
        result = result * 31 + Boolean.hashCode(this.stockImage);
        result = result * 31 + this.transformationType.hashCode();
        result = result * 31 + Float.floatToIntBits(this.canvasWidth);
        result = result * 31 + Float.floatToIntBits(this.canvasHeight);
        return result;
    }

    public String toString() {
        return "Transformation(contentId=" + this.contentId + ", transformationId=" + this.transformationId + ", stockImage=" + this.stockImage + ", transformationType=" + this.transformationType + ", canvasWidth=" + this.canvasWidth + ", canvasHeight=" + this.canvasHeight + ")";
    }
}
