/*
 * Base FrameLayout for a fast scroller over a RecyclerView. The constructor inflates a layout,
 * finds the bar, handle and section label, and attaches a FastScrollTouchListener. Dragging turns
 * a touch fraction into an adapter position, jumps the layout manager there and refreshes the
 * label through a SectionIndexer. In the other direction, the scroll listener and each layout pass
 * report the list's offset fraction to the subclass through onProgressChanged. setRecyclerView has
 * to be called before touches, scroll callbacks or layout reach this view.
 */
package com.elnevex.android.feature.timeline.fastscroll;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elnevex.android.R;

import app.styleable.StyleableAttrIds;

import scrollprogress.ScrollProgressSource;
import scrollprogress.TouchProgressSource;

import ul.a_2;

public abstract class FastScrollLayout extends FrameLayout {

    /**
     * Styled attributes read in the constructor; index 2 of this array supplies an optional layout
     * override.
     */
    private static final int[] ATTRS = StyleableAttrIds.fastScroller;

    protected final View scrollBar;
    protected final View scrollHandle;
    private final TextView sectionIndicator;

    private RecyclerView.OnScrollListener scrollListener;

    private RecyclerView recyclerView;

    /**
     * Inflates the chosen layout into this view and then looks up the bar, handle and label by id,
     * so any layout used here is expected to contain all three ids. The TypedArray is recycled in
     * finally even if inflation throws. The touch listener is attached last because it needs
     * scrollHandle.
     */
    public FastScrollLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, ATTRS, 0, 0);

        try {
            // Falls back to the subclass's getLayoutResourceId() when the attribute is not set.
            int layoutResId = typedArray.getResourceId(2, getLayoutResourceId());

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(layoutResId, this, true);

            scrollBar = findViewById(R.id.scroll_bar);

            scrollHandle = findViewById(R.id.scroll_handle);

            sectionIndicator = (TextView) findViewById(R.id.section_indicator_text);

        } finally {
            typedArray.recycle();
        }

        setOnTouchListener(new FastScrollTouchListener(this, scrollHandle));
    }

    protected abstract int getLayoutResourceId();

    /**
     * May return null; calculateProgress then yields 0, the scroll listener reports 0, and
     * onLayout calls hideScroller.
     */
    protected abstract TouchProgressSource getScrollProgressCalculator();

    protected abstract void showScroller();

    protected abstract void hideScroller();

    /**
     * Receives a fraction from the scroll listener and from every onLayout pass.
     */
    protected abstract void onProgressChanged(float progress);

    /**
     * Touch, scroll and layout paths dereference this field without a check.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Example with 100 items: progress 0.5 gives 50, and progress 1.0 gives a raw value of 100,
     * which becomes 99. The raw value is based on the adapter's count, while the cap compares it
     * against the layout manager's count.
     */
    private int progressToPosition(float progress) {
        int raw = progressToRawPosition(progress);
        int itemCount = recyclerView.getLayoutManager().getItemCount();

        // at full progress, step back from one past the last item
        return progress == 1f && raw == itemCount && itemCount > 0 ? raw - 1 : raw;
    }

    /**
     * The cast truncates toward zero, so progress 0.999 with 100 items gives 99.
     */
    private int progressToRawPosition(float progress) {
        int totalItemCount = recyclerView.getAdapter().getItemCount();
        return (int) (progress * totalItemCount);
    }

    /**
     * Does nothing for adapters that are not a SectionIndexer. Otherwise it shows the label of the
     * section containing the position, which the indexer must supply as a String.
     */
    private void updateSectionIndicator(int position) {
        if (recyclerView.getAdapter() instanceof SectionIndexer) {
            SectionIndexer indexer = ((SectionIndexer) recyclerView.getAdapter());
            int section = indexer.getSectionForPosition(position);
            String text = (String) indexer.getSections()[section];
            setSectionIndicatorText(text);
        }
    }

    private void setSectionIndicatorText(String text) {
        sectionIndicator.setText(text);
    }

    /**
     * Returns 0 when there is no calculator, which scrollToProgress turns into position 0.
     */
    public float calculateProgress(MotionEvent event) {
        if (getScrollProgressCalculator() != null) {
            return getScrollProgressCalculator().getTouchFraction(event);
        } else {
            return 0;
        }
    }

    public void setOnFastScrollListener(FastScrollListener listener) {
        // no-op
    }

    /**
     * Clearing the text as well as hiding the label means a later showSectionIndicator stays blank
     * unless a position updates it.
     */
    public void hideSectionIndicator() {
        sectionIndicator.setText("");
        sectionIndicator.setVisibility(GONE);
    }

    /**
     * Converts progress to a position, jumps there with scrollToPosition (no smooth animation),
     * then shows the section label for that same position.
     */
    public void scrollToProgress(float progress, boolean isHandle) {
        int position = progressToPosition(progress);

        a_2.a("DEBUG_FAST scrollTo %d", position);

        recyclerView.getLayoutManager().scrollToPosition(position);
        updateSectionIndicator(position);
    }

    /**
     * Created once and cached, so repeated calls return the same listener instance.
     */
    public RecyclerView.OnScrollListener getOnScrollListener() {
        if (scrollListener == null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                // Hands dy to the calculator so it can derive the new offset fraction; without a
                // calculator the subclass is told 0.
                @Override
                public void onScrolled(RecyclerView holderList, int dx, int dy) {
                    final ScrollProgressSource provider = getScrollProgressCalculator();
                    float offsetProgress = provider != null ? provider.getOffsetFraction(holderList, dy) : 0f;
                    onProgressChanged(offsetProgress);
                }
            };
        }
        return scrollListener;
    }

    /**
     * Only staggered and grid layout managers are queried, and any other kind leaves position at
     * 0. For a staggered grid, the first span's first visible item is used.
     */
    public void showSectionIndicator() {
        int position = 0;
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            position = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPositions(null)[0];
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            position = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        }
        // RecyclerView reports -1 when nothing is visible, and in that case the label text is left
        // unchanged.
        if (position >= 0) {
            updateSectionIndicator(position);
        }

        sectionIndicator.setVisibility(VISIBLE);
    }

    /**
     * After every layout, shows or hides the scroller depending on whether a calculator exists,
     * then reports the current offset fraction with dy passed as -1.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (getScrollProgressCalculator() == null) {
            hideScroller();
        } else {
            showScroller();
        }

        onProgressChanged(getScrollProgressCalculator().getOffsetFraction(recyclerView, -1));
    }
}
