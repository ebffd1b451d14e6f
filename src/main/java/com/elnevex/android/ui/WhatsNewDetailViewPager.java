package com.elnevex.android.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the what's-new detail screen.
 */
public class WhatsNewDetailViewPager extends ViewPager {

    public WhatsNewDetailViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
