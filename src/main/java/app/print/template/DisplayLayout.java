/*
 * Bundles a display rectangle with a width and a height into one immutable value. The rectangle
 * must be non-null, while width and height are stored unchecked. The same RectF instance is kept,
 * so later changes the caller makes to it show through getDisplayRect.
 */
package app.print.template;

import android.graphics.RectF;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayLayout {
    private final RectF displayRect;
    private final int height;
    private final int width;

    public DisplayLayout(RectF rectF, int width, int height) {
        Intrinsics.checkNotNullParameter(rectF, "displayRect");
        this.displayRect = rectF;
        this.width = width;
        this.height = height;
    }

    public final RectF getDisplayRect() {
        return this.displayRect;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
