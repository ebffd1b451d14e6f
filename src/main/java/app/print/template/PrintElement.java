/*
 * Describes one printable element on a page and its placement inside an integer box of width1 by
 * height1. computeFit treats scale as a height-to-width ratio, derives a fitted size and centring
 * offsets from it, and copies that size into width and height. applyRatio then reshapes from that
 * stored size, so computeFit or the width and height setters must run before it. copy carries
 * every field into a new instance.
 */
package app.print.template;

import kotlin.jvm.internal.Intrinsics;

public final class PrintElement {
    private String elementId;
    private String extraData;
    /**
     * These boxed sizes and offsets stay null until computeFit, applyRatio or a setter fills them.
     */
    private Float fitHeight;
    private Float fitWidth;
    private Float height;
    private Float width;
    private boolean locked;
    private Float offsetX;
    private Float offsetY;
    private final String pageId;
    /**
     * Height-over-width ratio read by computeFit and applyRatio; it stays 0 until setScale is
     * called.
     */
    private float scale;
    private String templateId;
    private String text;
    private String label;
    /**
     * Integer bounds of the box the element is fitted into, set by the constructor and by
     * setWidth1 and setHeight1.
     */
    private int width1;
    private int height1;

    /**
     * Only pageId and elementId are checked for null here; templateId, text and label may be null,
     * even though setTemplateId rejects null later.
     */
    public PrintElement(String str, String str2, String str3, String text, String label, int width, int height) {
        Intrinsics.checkNotNullParameter(str2, "pageId");
        Intrinsics.checkNotNullParameter(str3, "elementId");
        this.templateId = str;
        this.pageId = str2;
        this.elementId = str3;
        this.text = text;
        this.label = label;
        this.width1 = width;
        this.height1 = height;
    }

    // Fits the element by its scale inside the width1 x height1 box and centres it.
    public final void computeFit() {
        // Compares the box's own height-to-width ratio with scale: a relatively taller box fills
        // its width, otherwise the height is filled. Example: a 100 by 200 box with scale 1.5
        // gives 2 > 1.5, so the fit is 100 by 150 with offsetY (200 - 150) / 2 = 25. A 200 by 100
        // box with scale 1 gives 0.5, so the fit is 100 by 100 with offsetX (200 - 100) / 2 = 50.
        if (((float) this.height1) / ((float) this.width1) > this.scale) {
            this.fitWidth = Float.valueOf((float) this.width1);
            this.fitHeight = Float.valueOf(((float) this.width1) * this.scale);
            this.offsetX = Float.valueOf(0.0f);
            this.offsetY = Float.valueOf((((float) this.height1) - ((float) this.width1) * this.scale) / 2);
        } else {
            this.fitHeight = Float.valueOf((float) this.height1);
            this.fitWidth = Float.valueOf(((float) this.height1) / this.scale);
            this.offsetY = Float.valueOf(0.0f);
            this.offsetX = Float.valueOf((((float) this.width1) - ((float) this.height1) / this.scale) / 2);
        }
        // Storing the fit as the current size is what later lets applyRatio read it.
        this.width = this.fitWidth;
        this.height = this.fitHeight;
    }

    public final void setTemplateId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.templateId = str;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setHeight1(int height1) {
        this.height1 = height1;
    }

    // Refits the element to the given ratio and re-centres negative offsets.
    public final void applyRatio(float ratio) {
        // The offsets are captured before anything changes, so the recentring below starts from
        // the previous fit.
        Float offsetY = this.offsetY;
        Float offsetX = this.offsetX;
        // If scale exceeds the new ratio, the width is kept and the height follows it; otherwise
        // the height is kept. A null width or height makes the non-null check throw. Example:
        // width 100, scale 1.5 and ratio 1 keep width 100 and give fitHeight 100. The width and
        // height fields themselves are left unchanged.
        if (this.scale > ratio) {
            Float width = this.width;
            this.fitWidth = width;
            Intrinsics.checkNotNull(width);
            this.fitHeight = Float.valueOf(width.floatValue() * ratio);
        } else {
            Float height = this.height;
            this.fitHeight = height;
            Intrinsics.checkNotNull(height);
            this.fitWidth = Float.valueOf(height.floatValue() / ratio);
        }
        // Only a negative offset is recomputed, and the expression reduces to (height1 -
        // fitHeight) / 2, which centres the new height. Example: height1 200, fitHeight 240 and
        // offsetY -10 give -10 + (200 - 220) / 2 = -20. A null or non-negative offset keeps its
        // old value.
        if (offsetY != null && offsetY.floatValue() < 0.0f) {
            Float fitHeight = this.fitHeight;
            Intrinsics.checkNotNull(fitHeight);
            this.offsetY = Float.valueOf(offsetY.floatValue() + (((float) this.height1) - (fitHeight.floatValue() + offsetY.floatValue() * 2)) / 2);
        }
        // Same recentring along the horizontal axis, reducing to (width1 - fitWidth) / 2.
        if (offsetX != null && offsetX.floatValue() < 0.0f) {
            Float fitWidth = this.fitWidth;
            Intrinsics.checkNotNull(fitWidth);
            this.offsetX = Float.valueOf(offsetX.floatValue() + (((float) this.width1) - (fitWidth.floatValue() + offsetX.floatValue() * 2)) / 2);
        }
    }

    /**
     * Builds the ids, text, label and box through the constructor and then assigns the rest. Float
     * and String are immutable, so later setter calls on either instance leave the other
     * unchanged.
     */
    public final PrintElement copy() {
        PrintElement printElement = new PrintElement(this.templateId, this.pageId, this.elementId, this.text, this.label, this.width1, this.height1);
        printElement.offsetY = this.offsetY;
        printElement.offsetX = this.offsetX;
        printElement.fitWidth = this.fitWidth;
        printElement.fitHeight = this.fitHeight;
        printElement.width = this.width;
        printElement.height = this.height;
        printElement.scale = this.scale;
        printElement.locked = this.locked;
        printElement.extraData = this.extraData;
        return printElement;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final float getScale() {
        return this.scale;
    }

    public final String getText() {
        return this.text;
    }

    public final Float getFitWidth() {
        return this.fitWidth;
    }

    public final Float getFitHeight() {
        return this.fitHeight;
    }

    public final Float getOffsetY() {
        return this.offsetY;
    }

    public final Float getOffsetX() {
        return this.offsetX;
    }

    public final String getElementId() {
        return this.elementId;
    }

    public final int getWidth1() {
        return this.width1;
    }

    public final String getTemplateId() {
        return this.templateId;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getHeight1() {
        return this.height1;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final void setScale(float scale) {
        this.scale = scale;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setFitWidth(Float fitWidth) {
        this.fitWidth = fitWidth;
    }

    public final void setFitHeight(Float fitHeight) {
        this.fitHeight = fitHeight;
    }

    public final void setOffsetY(Float offsetY) {
        this.offsetY = offsetY;
    }

    public final void setOffsetX(Float offsetX) {
        this.offsetX = offsetX;
    }

    public final void setElementId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.elementId = str;
    }

    public final void setWidth1(int width1) {
        this.width1 = width1;
    }

    public final void setWidth(Float width) {
        this.width = width;
    }

    public final void setHeight(Float height) {
        this.height = height;
    }

    /**
     * Takes a primitive float that is boxed into the same field setWidth writes, so unlike
     * setWidth it cannot clear the value to null.
     */
    public final void setDefaultWidth(float width) {
        this.width = width;
    }

    /**
     * Height counterpart of setDefaultWidth, writing the field that setHeight also writes.
     */
    public final void setDefaultHeight(float height) {
        this.height = height;
    }
}
