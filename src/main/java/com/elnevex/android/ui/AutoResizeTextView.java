package com.elnevex.android.ui;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view of a size set by its owner (measuredWidth x measuredHeight, in pixels) that shrinks
 * its text, from the maximum down to the minimum size, until the text fits. Text that still does
 * not fit at the minimum is cut at the last whole line, with an ellipsis when addEllipsis is set.
 * Sizes are in pixels. A measuredWidth of 0 leaves measuring to the layout.
 */
public class AutoResizeTextView extends AppCompatTextView {
  public int measuredWidth;
  public int measuredHeight;
  private float maxTextSize;
  private float minTextSize;
  private boolean addEllipsis;

  public AutoResizeTextView(Context context) {
    this(context, null);
  }

  public AutoResizeTextView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.textViewStyle);
  }

  public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    maxTextSize = getTextSize();
    minTextSize = getTextSize();
  }

  public void setMaxTextSize(float maxTextSize) {
    this.maxTextSize = maxTextSize;
    requestLayout();
  }

  public void setMinTextSize(float minTextSize) {
    this.minTextSize = minTextSize;
    requestLayout();
  }

  public void setAddEllipsis(boolean addEllipsis) {
    this.addEllipsis = addEllipsis;
  }

  /** Sizes given to this view are pixels. */
  @Override
  public void setTextSize(float size) {
    super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
  }

  @Override
  protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter);
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (measuredWidth <= 0) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    }
    fitText(measuredWidth - getCompoundPaddingLeft() - getCompoundPaddingRight(),
        measuredHeight - getCompoundPaddingTop() - getCompoundPaddingBottom());
    super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
  }

  private void fitText(int width, int height) {
    CharSequence text = getText();
    if (width <= 0 || height <= 0 || text == null || text.length() == 0) {
      return;
    }
    float size = Math.max(maxTextSize, minTextSize);
    StaticLayout layout = layoutFor(text, width, size);
    while (layout.getHeight() > height && size > minTextSize) {
      size = Math.max(minTextSize, size - 1f);
      layout = layoutFor(text, width, size);
    }
    // Each setter below lays the view out again, so values already in place are not set twice.
    if (getTextSize() != size) {
      super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
    // Keeps only the lines that fit whole when the text is still too tall at the minimum size.
    int lines = layout.getHeight() > height
        ? Math.max(1, layout.getLineForVertical(height)) : Integer.MAX_VALUE;
    TextUtils.TruncateAt ellipsize = lines != Integer.MAX_VALUE && addEllipsis
        ? TextUtils.TruncateAt.END : null;
    if (getMaxLines() != lines) {
      setMaxLines(lines);
    }
    if (getEllipsize() != ellipsize) {
      setEllipsize(ellipsize);
    }
  }

  private StaticLayout layoutFor(CharSequence text, int width, float size) {
    TextPaint paint = new TextPaint(getPaint());
    paint.setTextSize(size);
    return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
        .setIncludePad(getIncludeFontPadding())
        .build();
  }
}
