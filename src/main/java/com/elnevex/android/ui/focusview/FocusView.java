/*
 * ViewGroup that covers its whole area with a translucent lavender layer except for one clear
 * rectangle, the focus area. setFocusArea replaces the rectangle and invalidates, and dispatchDraw
 * then draws the children first and composites a freshly built overlay bitmap over them. onLayout
 * does nothing, so this view never positions its children itself.
 */
package com.elnevex.android.ui.focusview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.elnevex.android.R;

import logging.Logger2;

public class FocusView extends ViewGroup {

    /**
     * Starts empty, so the whole view is dimmed until setFocusArea is called.
     */
    private Rect focusArea;

    public FocusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        focusArea = new Rect(0, 0, 0, 0);
    }

    public void setFocusArea(int left, int top, int right, int bottom) {
        Logger2.log("PRINT_DEBUG update focus area left %d top %d right %d bottom %d",
                left, top, right, bottom);
        // Coordinates are in this view's pixels, which is also the overlay bitmap's coordinate
        // space.
        focusArea = new Rect(left, top, right, bottom);
        invalidate();
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int color = getResources().getColor(R.color.secondaryLavenderLight);
        // A new full-size bitmap is made on every draw; createBitmap throws if the width or height
        // is 0.
        Bitmap overlay = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(overlay);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // 204 of 255 is 80 percent opacity.
        paint.setAlpha(204);
        paint.setStyle(Paint.Style.FILL);
        canvas2.drawPaint(paint);
        // Punch the focus area out of the overlay.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // CLEAR makes these pixels fully transparent, so the children show through the hole
        // undimmed.
        canvas2.drawRect(focusArea, paint);
        paint.setXfermode(null);

        // Drawn after super.dispatchDraw so the overlay lies above the children.
        canvas.drawBitmap(overlay, 0, 0, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

    }
}
