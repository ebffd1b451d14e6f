package app.billing.di;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the horizontal theme list: themeMargin above and below each theme, edgeMargin before
 * the first and after the last, itemMargin between neighbours.
 */
public final class ThemeItemDecoration extends RecyclerView.ItemDecoration {
    private final int themeMargin;
    private final int edgeMargin;
    private final int itemMargin;

    public ThemeItemDecoration(int themeMargin, int edgeMargin, int itemMargin) {
        this.themeMargin = themeMargin;
        this.edgeMargin = edgeMargin;
        this.itemMargin = itemMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.top = themeMargin;
        outRect.bottom = themeMargin;
        outRect.left = position == 0 ? edgeMargin : itemMargin;
        outRect.right = position == count - 1 ? edgeMargin : 0;
    }
}
