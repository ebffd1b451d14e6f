/*
 * Adds a fixed gap below each list row by setting only the bottom offset; the top, left and right
 * offsets stay as RecyclerView passes them.
 */
package printreview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // With spacing 16, each row gets 16 pixels below it, including the last row.
        rect.bottom = this.spacing;
    }

    public SpacingItemDecoration(int i) {
        super();
        this.spacing = i;
    }
}
