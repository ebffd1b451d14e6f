package app.ui.layout;

/**
 * Fixed width and height with a mutable grid position; row and column stay 0 until set.
 */
public final class ItemLayout {
    private final float width;
    private final float height;

    private int row;
    private int column;

    public ItemLayout(float width, float height) {
        this.width = width;
        this.height = height;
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
