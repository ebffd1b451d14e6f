/*
 * Holds a piece of text bound to an element id. The id is fixed once constructed, while setText
 * can replace the text. Both values must be non-null: each is checked on construction, and the
 * text is checked again on every set.
 */
package app.print.template;

import kotlin.jvm.internal.Intrinsics;

public final class PageText {
    private String elementId;
    private String text;

    public PageText(String elementId, String text) {
        Intrinsics.checkNotNullParameter(elementId, "elementId");
        Intrinsics.checkNotNullParameter(text, "text");
        this.elementId = elementId;
        this.text = text;
    }

    public final String getElementId() {
        return this.elementId;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.text = str;
    }
}
