/*
 * Draws ruled lines under the text rows, like notebook paper, and then lets TextView paint the
 * text over them. onDraw starts from the first line's baseline, optionally shifts it, and steps
 * down one line height for each row, drawing at least minLines rows.
 */
package com.elnevex.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.elnevex.android.R;

public class NotebookTextView extends TextView {
    private final Paint linePaint;
    private final Paint accentPaint;
    // The bounding box of the first line.
    private final Rect clipBounds = new Rect();
    private int minLines = 0;
    private int baselineOffset = 0;

    public NotebookTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(context.getResources().getColor(R.color.grey_white_three));

        accentPaint = new Paint(linePaint);
        accentPaint.setColor(context.getResources().getColor(R.color.grey_white_three));
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // With minLines at 0 there is one rule per text line; a larger minLines adds empty rules
        // below short text.
        int count = Math.max(minLines, getLineCount());
        Rect rect = clipBounds;
        Rect rectBox = canvas.getClipBounds();
        Paint paint = linePaint;
        Paint paint2 = accentPaint;

        // getLineBounds fills rect with the first line's box and returns that line's baseline.
        int baseline = getLineBounds(0, rect);

        // An offset of -1 puts the first rule at the bottom of the first line box instead of at
        // the baseline.
        if (baselineOffset == -1) {
            baseline = rect.bottom;
        } else if (baselineOffset != 0) {
            // The offset is stored in tenths of sp.
            baseline =
                    (int) (baseline + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, baselineOffset / 10.0F,
                            getContext().getResources().getDisplayMetrics()));
        }

        // Each row is three 1-px-apart strokes 10 to 12 px below the baseline, inset 30 px from
        // the clip edges.
        for (int i = 0; i < count; i++) {
            canvas.drawLine(rectBox.left + 30, baseline + 10, rectBox.right - 30, baseline + 10,
                    paint2);
            canvas.drawLine(rectBox.left + 30, baseline + 11, rectBox.right - 30, baseline + 11,
                    paint);
            canvas.drawLine(rectBox.left + 30, baseline + 12, rectBox.right - 30, baseline + 12,
                    paint2);
            baseline += getLineHeight();
        }
        // Drawn last so the text sits on top of the rules.
        super.onDraw(canvas);
    }
}
