/*
 * Draws ruled notebook lines under an EditText's text. Starting at the first line's baseline,
 * shifted by lineOffset, onDraw draws three lines one pixel apart for each row, stepping down by
 * the line height. setLineOffset changes the shift and requests a redraw.
 */
package com.elnevex.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import com.elnevex.android.R;

public class NotebookEditText extends EditText {
  private static final int LINE_MARGIN_RIGHT = 30;
  private static final int LINE_MARGIN_LEFT = 30;
  /**
   * At least this many rows are ruled, so a short or empty field still looks like a full page.
   */
  private int minLines = 30;
  private int lineOffset = 0;
  /**
   * Reused by every onDraw call to receive the bounds of the first line.
   */
  private final Rect lineBounds = new Rect();
  private final Paint centerLinePaint = new Paint();
  private final Paint outerLinePaint;

  public NotebookEditText(Context context, AttributeSet attrs) {
    super(context, attrs);

    centerLinePaint.setStyle(Paint.Style.STROKE);
    centerLinePaint.setColor(context.getResources().getColor(R.color.grey_white_three));

    // Copying centerLinePaint carries over its STROKE style before the color is set.
    outerLinePaint = new Paint(centerLinePaint);
    outerLinePaint.setColor(context.getResources().getColor(R.color.grey_white_three));
  }

  @Override protected void onDraw(Canvas canvas) {
    int count = Math.max(minLines, getLineCount());
    Rect r = this.lineBounds;
    // The lines span the clip rectangle, inset 30 px on each side.
    Rect c = canvas.getClipBounds();
    Paint linePaint = this.centerLinePaint;
    Paint strokePaint = this.outerLinePaint;
    int baseline = this.getLineBounds(0, r);
    // -1 puts the lines at the first line's bottom; other offsets are tenths of an sp
    if (lineOffset == -1) {
      baseline = r.bottom;
    } else if (lineOffset != 0) baseline +=
        android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP,
            lineOffset / 10.0F,
            this.getContext()
                .getResources()
                .getDisplayMetrics());

    for (int i = 0; i < count; i++) {
      // The first row starts 10 px below the shifted baseline, with outer, center and outer lines
      // at +10, +11 and +12.
      canvas.drawLine(c.left + LINE_MARGIN_LEFT,
          baseline + 10,
          c.right - LINE_MARGIN_RIGHT,
          baseline + 10,
          strokePaint);

      canvas.drawLine(c.left + LINE_MARGIN_LEFT,
          baseline + 1 + 10,
          c.right - LINE_MARGIN_RIGHT,
          baseline + 1 + 10,
          linePaint);

      canvas.drawLine(c.left + LINE_MARGIN_LEFT,
          baseline + 2 + 10,
          c.right - LINE_MARGIN_RIGHT,
          baseline + 2 + 10,
          strokePaint);

      baseline += getLineHeight();
    }
    // Called last so that the text paints over the ruled lines.
    super.onDraw(canvas);
  }

  public void setLineOffset(int lineOffset) {
    this.lineOffset = lineOffset;
    invalidate();
  }
}
