/*
 * Carries a width and height, a row and column that callers set later, and, for face results, a
 * focus point, the first face's width and a face count.
 */
package app.ui.layout;

public final class ItemLayout {
    private final float width;
    private final float height;

    private int row;
    private int column;
    private float x;
    private float y;
    private int faceWidth;
    private int faceCount;

    /**
     * With this constructor, x, y, faceWidth and faceCount stay zero. Only row and column can
     * change after construction, through their setters.
     */
    public ItemLayout(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * A face result: the focus point (x, y, also as width and height), the first face's width in
     * pixels and the number of faces.
     */
    public ItemLayout(float x, float y, int faceWidth, int faceCount) {
        this(x, y);
        this.x = x;
        this.y = y;
        this.faceWidth = faceWidth;
        this.faceCount = faceCount;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }

    public final int getFaceWidth() {
        return faceWidth;
    }

    public final int getFaceCount() {
        return faceCount;
    }

    public final int getRow() {
        return row;
    }

    public final float getWidth() {
        return width;
    }

    public final float getHeight() {
        return height;
    }

    public final int getColumn() {
        return column;
    }

    public final void setRow(int row) {
        this.row = row;
    }

    public final void setColumn(int column) {
        this.column = column;
    }
}
