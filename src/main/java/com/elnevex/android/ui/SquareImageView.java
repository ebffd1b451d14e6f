/*
 * A Fresco drawee view whose measurement takes both the width and height constraints from the
 * height spec, so the parent's width spec is ignored.
 */
package com.elnevex.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

public class SquareImageView extends SimpleDraweeView {

    public SquareImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Sizes the view as a square from the height spec, capped at the max height.
    @Override 
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        int maxHeight = getMaxHeight();
        // Example: a height spec of 600 px with getMaxHeight() of 400 is rebuilt as 400 with the
        // same mode; a spec of 300 passes through unchanged.
        if (size > maxHeight) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.getMode(heightMeasureSpec));
        }
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
