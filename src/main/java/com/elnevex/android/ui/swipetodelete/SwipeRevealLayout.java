package com.elnevex.android.ui.swipetodelete;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the list rows that show a delete action behind their content.
 */
public class SwipeRevealLayout extends FrameLayout {

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
