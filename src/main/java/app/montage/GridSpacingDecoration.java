/*
 * Gives each cell of a RecyclerView grid its spacing by column. The adapter position picks the
 * column. The edge flag decides whether the outer left, right and top edges also get a gap, or
 * only the gaps between cells do.
 */
package app.montage;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final boolean includeEdge;
    private final int spacing;
    private final int spanCount;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    // Splits the spacing between the columns so every item of a row gets the same total inset.
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position = recyclerView.getChildAdapterPosition(view);
        int span = this.spanCount;
        int column = position % span;
        if (this.includeEdge) {
            int gap = this.spacing;
            // For example, with 3 columns and spacing 30, the left/right insets are 30/10, 20/20
            // and 10/30 with edges, and 0/20, 10/10 and 20/0 without them.
            rect.left = gap - ((column * gap) / span);
            int nextColumn = column + 1;
            rect.right = (nextColumn * gap) / span;
            // Only the first row gets a top gap here, because every row already gets a bottom gap.
            if (position < span) {
                rect.top = gap;
            }
            rect.bottom = gap;
            return;
        }
        int gap = this.spacing;
        rect.left = (column * gap) / span;
        rect.right = gap - (gap * (column + 1)) / span;
        // Without edges, every row except the first gets a top gap and no row gets a bottom gap,
        // so no gap appears above the first row or below the last.
        if (position >= span) {
            rect.top = gap;
        }
    }
}
