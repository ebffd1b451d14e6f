/*
 * ViewPager that refuses to take over a horizontal drag when its adapter forbids that direction.
 * getSwipeDirection records the x of ACTION_DOWN and classifies later moves by the sign of the
 * displacement, and onInterceptTouchEvent checks that direction against the adapter. The adapter
 * must be a TimelineDetailPagerAdapter, because the cast runs outside the try block.
 */
package com.elnevex.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import pager.TimelineDetailPagerAdapter;

public class TimelineDetailViewPager extends ViewPager {

    public TimelineDetailViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private enum SwipeDirection {
        NO_DEFINED,
        LEFT,
        RIGHT
    }

    /**
     * Set on ACTION_DOWN and compared with later MOVE and UP events of the same gesture.
     */
    private float downX;
    /**
     * Kept between events so that actions other than down, move and up reuse the last direction.
     */
    private SwipeDirection lastDirection = SwipeDirection.NO_DEFINED;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        TimelineDetailPagerAdapter adapter = (TimelineDetailPagerAdapter) getAdapter();

        try {
            lastDirection = getSwipeDirection(event);
            // Only intercept swipes in a direction the adapter allows.
            if (lastDirection != SwipeDirection.NO_DEFINED
                    && (lastDirection != SwipeDirection.RIGHT || !adapter.canSwipeRight())
                    && (lastDirection != SwipeDirection.LEFT || !adapter.canSwipeLeft())) {
                return false;
            }
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    private SwipeDirection getSwipeDirection(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return SwipeDirection.NO_DEFINED;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                // RIGHT means the finger moved left: a down at 300 and a move to 250 give 50,
                // which is RIGHT; zero displacement counts as LEFT.
                float thresholdX = downX - ev.getX();
                if (thresholdX > 0) {
                    return SwipeDirection.RIGHT;
                } else {
                    return SwipeDirection.LEFT;
                }
        }
        // Other actions keep the previous direction.
        return lastDirection;
    }
}
