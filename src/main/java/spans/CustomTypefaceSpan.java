/*
 * Span that swaps the paint's typeface both when text is measured and when it is drawn. Line
 * widths are then computed with the same font that is painted. Size, color and the other paint
 * settings stay as they were.
 */
package spans;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws the spanned text in the given typeface.
 */
public class CustomTypefaceSpan extends MetricAffectingSpan {
  private final Typeface typeface;

  public CustomTypefaceSpan(Typeface typeface) {
    this.typeface = typeface;
  }

  @Override
  public void updateDrawState(TextPaint paint) {
    apply(paint);
  }

  @Override
  public void updateMeasureState(TextPaint paint) {
    apply(paint);
  }

  private void apply(Paint paint) {
    paint.setTypeface(typeface);
  }
}
