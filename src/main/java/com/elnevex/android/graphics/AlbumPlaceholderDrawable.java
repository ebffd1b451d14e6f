package com.elnevex.android.graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Placeholder for an album picture: a filled circle in the given colour resource with the album's
 * initial drawn in white in its middle.
 */
public class AlbumPlaceholderDrawable extends Drawable {
  private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final String initial;

  public AlbumPlaceholderDrawable(Context context, char initial, int colorRes, Typeface typeface) {
    this.initial = String.valueOf(Character.toUpperCase(initial));
    circlePaint.setColor(ContextCompat.getColor(context, colorRes));
    textPaint.setColor(Color.WHITE);
    textPaint.setTypeface(typeface);
    textPaint.setTextAlign(Paint.Align.CENTER);
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    float radius = Math.min(bounds.width(), bounds.height()) / 2f;
    canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circlePaint);
    textPaint.setTextSize(radius);
    // The baseline is moved down by half the glyph height so the letter sits in the middle.
    float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
    canvas.drawText(initial, bounds.exactCenterX(), baseline, textPaint);
  }

  @Override
  public void setAlpha(int alpha) {
    circlePaint.setAlpha(alpha);
    textPaint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    circlePaint.setColorFilter(colorFilter);
    textPaint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
