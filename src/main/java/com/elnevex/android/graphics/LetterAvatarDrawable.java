/*
 * Draws a contact's initial in white, centred on a circle filled from a colour resource and sized
 * to the current bounds. The constructor picks the letter once. Each draw works out the radius and
 * text size again from the bounds. Alpha and colour filter go to both paints.
 */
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

import com.elnevex.android.feature.invite.contactlist.Contact;

import java.util.Locale;

/**
 * A contact's avatar while it has no photo: the first letter of the contact's name, in white, on a
 * round field of the given colour.
 */
public final class LetterAvatarDrawable extends Drawable {
  private final Paint fieldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final String letter;

  public LetterAvatarDrawable(Context context, Contact contact, int colourRes, Typeface typeface) {
    fieldPaint.setColor(ContextCompat.getColor(context, colourRes));
    letterPaint.setColor(Color.WHITE);
    letterPaint.setTypeface(typeface);
    letterPaint.setTextAlign(Paint.Align.CENTER);
    // A null or blank name gives an empty letter, so only the circle is drawn; otherwise the first
    // char is upper-cased in the default locale.
    String name = contact.getName() == null ? "" : contact.getName().trim();
    letter = name.isEmpty() ? "" : name.substring(0, 1).toUpperCase(Locale.getDefault());
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    // The circle fits the shorter side: bounds of 100 by 60 give a radius of 30, and the text size
    // follows it.
    float radius = Math.min(bounds.width(), bounds.height()) / 2f;
    canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, fieldPaint);
    letterPaint.setTextSize(radius);
    // Ascent is negative and descent positive, so with ascent -28 and descent 8 the baseline sits
    // 10 px below the centre, which puts the glyphs' middle on it.
    float baseline = bounds.exactCenterY() - (letterPaint.descent() + letterPaint.ascent()) / 2f;
    canvas.drawText(letter, bounds.exactCenterX(), baseline, letterPaint);
  }

  @Override
  public void setAlpha(int alpha) {
    fieldPaint.setAlpha(alpha);
    letterPaint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    fieldPaint.setColorFilter(colorFilter);
    letterPaint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    // Translucent, because the corners outside the circle stay transparent.
    return PixelFormat.TRANSLUCENT;
  }
}
