/*
 * Gives every item horizontalSpacing on both sides and verticalSpacing below it. Only the item at
 * adapter position 0 also gets verticalSpacing on top. The gap between two rows is therefore a
 * single bottom offset rather than a bottom plus a top: with verticalSpacing 16, the first item
 * has 16 above and 16 below, the second has 0 above and 16 below, and every gap, including the one
 * above the list, is 16.
 */
package printstore;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Spacing of the print store's product list: verticalSpacing below every row and above the first,
 * horizontalSpacing on both sides.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int verticalSpacing;
    private final int horizontalSpacing;

    public SpacingDecoration(int verticalSpacing, int horizontalSpacing) {
        super();
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // getChildAdapterPosition returns NO_POSITION (-1) for a view that is being removed, so
        // such a view gets no top offset.
        if (recyclerView.getChildAdapterPosition(view) == 0) {
            rect.top = this.verticalSpacing;
        }
        rect.left = this.horizontalSpacing;
        rect.right = this.horizontalSpacing;
        rect.bottom = this.verticalSpacing;
    }
}
