/*
 * Adds a fixed gap below each RecyclerView item by setting only the bottom offset, in pixels as
 * given to the constructor.
 */
package app.printing.review2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ok.l_2;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int bottomSpacing;

    public SpacingItemDecoration(int i) {
        this.bottomSpacing = i;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        l_2.f(outRect, "outRect");
        l_2.f(view, "view");
        l_2.f(parent, "parent");
        l_2.f(state, "state");
        // Left, top and right keep the values RecyclerView passed in, and the last item gets the
        // gap too.
        outRect.bottom = this.bottomSpacing;
    }
}
