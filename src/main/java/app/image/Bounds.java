/*
 * Immutable rectangle given by four float edges, taken in left, top, right, bottom order; nothing
 * checks that left does not exceed right or that top does not exceed bottom.
 */
package app.image;

public final class Bounds {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float getRight() {
        return this.right;
    }

    public final float getBottom() {
        return this.bottom;
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getTop() {
        return this.top;
    }
}
