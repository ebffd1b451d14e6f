/*
 * Keeps a vertical fast-scroll handle inside its scroll bar by turning scroll progress into a
 * clamped Y position. Both calculators share one range computed from the bar's Y, the bar and
 * handle heights, and a margin resource. hideScroller creates fresh calculators from that range
 * and showScroller only updates them, so showScroller needs hideScroller to have run first or it
 * dereferences null fields. onProgressChanged moves the handle only once the calculators exist.
 */
package com.elnevex.android.feature.timeline.fastscroll.vertical;

import android.content.Context;
import android.util.AttributeSet;

import com.elnevex.android.R;
import com.elnevex.android.feature.timeline.fastscroll.FastScrollLayout;

import app.zoom.ZoomClamper;
import geometry.FloatPair;
import scrollprogress.TouchProgressSource;
import scrollprogress.TouchProgressBase;
import scrollprogress.VerticalScrollProgress;

public class VerticalRecyclerViewFastScroller extends FastScrollLayout {
  private TouchProgressBase scrollProgressCalculator;
  private ZoomClamper scrollPositionCalculator;

  public VerticalRecyclerViewFastScroller(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VerticalRecyclerViewFastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * The handle's top may travel from the bar's top plus the margin down to the point where its
   * bottom sits one margin above the bar's bottom; e.g. bar Y 100, height 500, handle 50 and
   * margin 10 give start 110 and end 540.
   */
  private FloatPair getVerticalScrollBoundsProvider() {
    final int bottomMargin = getResources().getDimensionPixelOffset(
        R.dimen.fast_scroll_top_bottom_margin);

    final float start = scrollBar.getY() + bottomMargin;
    final float end = scrollBar.getY() + scrollBar.getHeight() - scrollHandle.getHeight() - bottomMargin;

    return new FloatPair(start, end);
  }

  @Override public void onProgressChanged(float progress) {
    // Progress that arrives before hideScroller has built the calculators is dropped and the
    // handle stays where it is.
    if (scrollPositionCalculator == null) {
      return;
    }

    float position = scrollPositionCalculator.clampZoom(progress);
    scrollHandle.setY(position);
  }

  @Override protected void hideScroller() {
    FloatPair scrollRange = getVerticalScrollBoundsProvider();

    scrollProgressCalculator = new VerticalScrollProgress(scrollRange);
    scrollPositionCalculator = new ZoomClamper(scrollRange);
  }

  @Override protected TouchProgressSource getScrollProgressCalculator() {
    return scrollProgressCalculator;
  }

  @Override protected void showScroller() {
    FloatPair scrollRange = getVerticalScrollBoundsProvider();
    scrollProgressCalculator.setBounds(scrollRange);
    scrollPositionCalculator.setLimits(scrollRange);
  }

  @Override protected int getLayoutResourceId() {
    return R.layout.fast_scroll_vertical_recycler_layout;
  }
}
