package com.elnevex.android.ui.swipetodelete;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Root of the list rows that show a delete action behind their content. The first child is the
 * action, at the row's end; the other children are the content, which lies over it. A horizontal
 * swipe towards the start slides the content aside and reveals the action; a row dragged past half
 * the action's width opens, a shorter one slides back.
 */
public class SwipeRevealLayout extends FrameLayout {
    private static final long SLIDE_MILLIS = 200;

    /** True when the row opens, false when it closes. */
    private final yj.b_2<Boolean> openedEvents = yj.b_2.q0();
    private final int touchSlop;
    private boolean opened;
    private boolean swipeLocked;
    private boolean dragging;
    private float downX;
    private float downY;
    private float downOffset;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isOpened() {
        return opened;
    }

    private void open(boolean animation) {
        slideTo(-actionWidth(), animation);
        if (!opened) {
            opened = true;
            openedEvents.b(true);
        }
    }

    public void close(boolean animation) {
        slideTo(0, animation);
        if (opened) {
            opened = false;
            openedEvents.b(false);
        }
    }

    /** A locked row does not open. */
    public void setSwipeLocked(boolean locked) {
        swipeLocked = locked;
    }

    public cj.l_2<Boolean> openedEvents() {
        return openedEvents;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (swipeLocked || getChildCount() < 2) {
            return false;
        }
        track(event);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swipeLocked || getChildCount() < 2) {
            return super.onTouchEvent(event);
        }
        track(event);
        return true;
    }

    /** Follows one gesture: a horizontal move past the touch slop drags the content. */
    private void track(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downOffset = getChildAt(1).getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop
                        && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    slideTo(Math.max(-actionWidth(), Math.min(0, downOffset + dx)), false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (getChildAt(1).getTranslationX() < -actionWidth() / 2f) {
                        open(true);
                    } else {
                        close(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    private int actionWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    private void slideTo(float x, boolean animation) {
        for (int i = 1; i < getChildCount(); i++) {
            View content = getChildAt(i);
            content.animate().cancel();
            if (animation) {
                content.animate().translationX(x).setDuration(SLIDE_MILLIS);
            } else {
                content.setTranslationX(x);
            }
        }
    }
}
