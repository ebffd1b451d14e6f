package com.elnevex.android.ui.swipetodelete;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the list rows that show a delete action behind their content.
 */
public class SwipeRevealLayout extends FrameLayout {

    /** True when the row opens, false when it closes. */
    private final yj.b_2<Boolean> openedEvents = yj.b_2.q0();
    private boolean opened;
    private boolean swipeLocked;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOpened() {
        return opened;
    }

    public void close(boolean animation) {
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
}
