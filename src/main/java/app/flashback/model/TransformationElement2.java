/*
 * Describes one element placed on a transformation. It holds an owning id and index, an overlay
 * type, position, size, rotation and scale, optional text, unit, font, font size and url, and a
 * derived element key. The geometry is final; text, unit and the key can change. equals and
 * hashCode cover every field except the key, so changing text or unit changes both equality and
 * the hash. toString labels the class TransformationElement and prints the id as tId.
 */
package app.flashback.model;

import app.tracking.types.LabelOverlayType;

import ok.Intrinsics;

public final class TransformationElement2 {

    private final String elementId;
    private final int index;
    private final LabelOverlayType type;
    private final float xPosition;
    private final float yPosition;
    private final float width;
    private final float height;
    private final float rotation;
    private final float scale;
    private String text;
    private String unit;
    private final String font;
    /**
     * Boxed so that it can be absent; a null font size contributes 0 to the hash.
     */
    private final Float fontSize;
    private final String url;
    /**
     * Built in the constructor as elementId followed by index; for example, id "t1" with index 3
     * gives "t13". Only setElementKey changes it afterwards.
     */
    private String elementKey;

    /**
     * Only tId and type pass through checkNotNullParameter. text, unit, font, fontSize and url are
     * stored without a check, and equals and hashCode both accept them as null.
     */
    public TransformationElement2(String tId, int index, LabelOverlayType type,
                                  float xPosition, float yPosition, float width, float height,
                                  float rotation, float scale, String text,
                                  String unit, String font,
                                  Float fontSize, String url) {

        Intrinsics.checkNotNullParameter(tId, "tId");
        Intrinsics.checkNotNullParameter(type, "type");

        this.elementId = tId;
        this.index = index;
        this.type = type;
        this.xPosition = xPosition;
        this.yPosition = yPosition;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.scale = scale;
        this.text = text;
        this.unit = unit;
        this.font = font;
        this.fontSize = fontSize;
        this.url = url;
        this.elementKey = elementId + index;
    }

    public final String getFont() {
        return font;
    }

    public final Float getFontSize() {
        return fontSize;
    }

    public final float getHeight() {
        return height;
    }

    public final String getElementKey() {
        return elementKey;
    }

    public final int getIndex() {
        return index;
    }

    public final float getRotation() {
        return rotation;
    }

    public final float getScale() {
        return scale;
    }

    public final String getElementId() {
        return elementId;
    }

    public final String getText() {
        return text;
    }

    public final LabelOverlayType getType() {
        return type;
    }

    public final String getUnit() {
        return unit;
    }

    public final String getUrl() {
        return url;
    }

    public final float getWidth() {
        return width;
    }

    public final float getXPosition() {
        return xPosition;
    }

    public final float getYPosition() {
        return yPosition;
    }

    public final void setElementKey(String elementKey) {
        Intrinsics.checkNotNullParameter(elementKey, "<set-?>");
        this.elementKey = elementKey;
    }

    /**
     * Unlike setElementKey, this setter runs no null check, in line with the constructor. text is
     * part of equals and hashCode, so changing it while the object sits in a hash set leaves it
     * filed under its old hash.
     */
    public final void setText(String text) {
        this.text = text;
    }

    public final void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransformationElement2)) {
            return false;
        } else {
            TransformationElement2 that = (TransformationElement2)other;
            // Checks the fields in declaration order and returns at the first difference. The
            // float fields use Float.compare, so NaN matches NaN and 0.0 differs from -0.0.
            if (!Intrinsics.areEqual(this.elementId, that.elementId)) {
                return false;
            } else if (this.index != that.index) {
                return false;
            } else if (this.type != that.type) {
                return false;
            } else if (Float.compare(this.xPosition, that.xPosition) != 0) {
                return false;
            } else if (Float.compare(this.yPosition, that.yPosition) != 0) {
                return false;
            } else if (Float.compare(this.width, that.width) != 0) {
                return false;
            } else if (Float.compare(this.height, that.height) != 0) {
                return false;
            } else if (Float.compare(this.rotation, that.rotation) != 0) {
                return false;
            } else if (Float.compare(this.scale, that.scale) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.unit, that.unit)) {
                return false;
            } else if (!Intrinsics.areEqual(this.font, that.font)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fontSize, that.fontSize)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Starts from elementId and adds index directly as an int. Each float then enters as its
        // raw bits, matching the Float.compare checks in equals.
        int result = this.elementId.hashCode();
        result = result * 31 + this.index;
        result = result * 31 + this.type.hashCode();
        result = result * 31 + Float.floatToIntBits(this.xPosition);
        result = result * 31 + Float.floatToIntBits(this.yPosition);
        result = result * 31 + Float.floatToIntBits(this.width);
        result = result * 31 + Float.floatToIntBits(this.height);
        result = result * 31 + Float.floatToIntBits(this.rotation);
        result = result * 31 + Float.floatToIntBits(this.scale);
        // Holds the last step: url is folded in through value rather than result, using the same
        // multiply-by-31-and-add formula as the lines before.
        int value;
        // Each nullable field adds 0 when it is null; for example, with no text the step leaves
        // just result*31.
        result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
        result = result * 31 + (this.unit == null ? 0 : this.unit.hashCode());
        result = result * 31 + (this.font == null ? 0 : this.font.hashCode());
        result = result * 31 + (this.fontSize == null ? 0 : this.fontSize.hashCode());
        value = result * 31;
        String urlValue = this.url;
        value += urlValue != null ? urlValue.hashCode() : 0;
        return value;
    }

    public String toString() {
        return "TransformationElement(tId=" + this.elementId + ", index=" + this.index + ", type=" + this.type + ", xPosition=" + this.xPosition + ", yPosition=" + this.yPosition + ", width=" + this.width + ", height=" + this.height + ", rotation=" + this.rotation + ", scale=" + this.scale + ", text=" + this.text + ", unit=" + this.unit + ", font=" + this.font + ", fontSize=" + this.fontSize + ", url=" + this.url + ")";
    }
}
