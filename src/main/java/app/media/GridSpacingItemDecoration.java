/*
 * Adds spacing around photo and video cells in a grid RecyclerView whose adapter uses layout
 * resource ids as view types. getItemOffsets finds a cell's index within its section by walking
 * back to the nearest date header through getItemIndexInSection. It turns that index into a column
 * and splits the spacing so every column keeps the same width.
 */
package app.media;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.R;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int spanCount;

    public GridSpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ok.l_2.f(outRect, "outRect");
        ok.l_2.f(view, "view");
        ok.l_2.f(parent, "parent");
        ok.l_2.f(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        int itemAdapterPosition = parent.getChildAdapterPosition(view);
        // A view with no adapter position keeps only the offsets set by super.
        if (itemAdapterPosition == RecyclerView.NO_POSITION) return;
        RecyclerView.Adapter adapter = parent.getAdapter();
        ok.l_2.c(adapter);

        int itemType = adapter.getItemViewType(itemAdapterPosition);
        if (itemType == R.layout.photo_picker_item_layout || itemType == R.layout.video_picker_item_layout) {
            int itemIndexInSection = getItemIndexInSection(itemAdapterPosition, parent);
            // Example with spacing 12 and spanCount 3: columns 0, 1 and 2 get left/right of 0/8,
            // 4/4 and 8/0, so each cell gives up 8 in total.
            int item_left_column = itemIndexInSection % this.spanCount;
            outRect.left = (this.spacing * item_left_column) / this.spanCount;
            outRect.right = this.spacing - (((item_left_column + 1) *  this.spacing) / this.spanCount);
            outRect.bottom = this.spacing;
        }
    }

    /**
     * Scans from the item itself upward, so with a header at 3 and the item at 7 it returns 7 - 3
     * - 1 = 3. With no date header at or above the item, it returns 0.
     */
    private final int getItemIndexInSection(int itemAdapterPosition, RecyclerView parent) {
        for (int i = itemAdapterPosition; -1 < i; i--) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            ok.l_2.c(adapter);

            if (adapter.getItemViewType(i) == R.layout.date_picker_item_layout) {
                return (itemAdapterPosition - i) - 1;
            }
        }
        return 0;
    }
}
