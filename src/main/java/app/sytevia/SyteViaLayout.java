/*
 * Immutable holder for five integer logo dimensions and margins, set once in the constructor and
 * read back through getters.
 */
package app.sytevia;

public final class SyteViaLayout {
    private final int logoHeight;
    private final int logoWidth;
    private final int marginEnd;
    private final int marginStart;
    private final int marginTop;

    /**
     * Parameter order is width, height, start, top, end, which differs from the field declaration
     * order, so positional callers must follow this signature; no range or sign check is made.
     */
    public SyteViaLayout(int logoWidth, int logoHeight, int marginStart, int marginTop, int marginEnd) {
        this.logoWidth = logoWidth;
        this.logoHeight = logoHeight;
        this.marginStart = marginStart;
        this.marginTop = marginTop;
        this.marginEnd = marginEnd;
    }

    public final int getMarginEnd() {
        return this.marginEnd;
    }

    public final int getLogoWidth() {
        return this.logoWidth;
    }

    public final int getLogoHeight() {
        return this.logoHeight;
    }

    public final int getMarginStart() {
        return this.marginStart;
    }

    public final int getMarginTop() {
        return this.marginTop;
    }
}
