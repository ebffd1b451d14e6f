/*
 * Draws one uppercase letter in white, centred over a filled, anti-aliased circle. The constructor
 * resolves the colour, text size and bold font once, and draw sizes the circle and text position
 * from the canvas dimensions.
 */
package app.letter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.elnevex.android.R;

public final class LetterDrawable extends Drawable {
   private final String letter;
   private final Paint backgroundPaint;
   private final Paint textPaint;
   private final int textSize;

   /**
    * backgroundColor is a colour resource id resolved through ContextCompat, not a raw ARGB value;
    * the letter is uppercased with the default locale.
    */
   public LetterDrawable(Context context, char letter, int backgroundColor) {
      super();
      String stringOfLetter = Character.toString(letter);
      String upperCase = stringOfLetter.toUpperCase();
      this.letter = upperCase;
      this.backgroundPaint = new Paint();
      this.backgroundPaint.setColor(ContextCompat.getColor(context, backgroundColor));
      this.backgroundPaint.setAntiAlias(true);
      this.textSize = context.getResources().getDimensionPixelSize(R.dimen.letter_drawable_text_size);
      this.textPaint = new Paint();
      this.textPaint.setColor(Color.WHITE);
      this.textPaint.setTextAlign(Paint.Align.CENTER);
      this.textPaint.setTypeface(ResourcesCompat.getFont(context, R.font.jost_bold));
   }

   @Override
   public void draw(Canvas canvas) {
      float xCenter = (float)canvas.getWidth() / 2.0F;
      float yCenter = (float)canvas.getHeight() / 2.0F;
      // The radius is half the canvas height, so a canvas taller than it is wide clips the circle
      // at the sides.
      canvas.drawCircle(xCenter, yCenter, yCenter, this.backgroundPaint);
      if (this.letter != null) {
         this.textPaint.setTextSize((float)this.textSize);
         // Example for y: height 100, ascent -30 and descent 8 give 50 - (-22)/2 = 61; halving the
         // height as an integer drops half a pixel when the height is odd.
         int x = canvas.getWidth() / 2;
         // Baseline that centres the text vertically
         int y = (int)((float)(canvas.getHeight() / 2) - (this.textPaint.descent() + this.textPaint.ascent()) / 2.0F);
         canvas.drawText(this.letter, (float)x, (float)y, this.textPaint);
      }

   }

   public void setAlpha(int alpha) {
   }

   public void setColorFilter(ColorFilter colorFilter) {
   }

   public int getOpacity() {
      return PixelFormat.TRANSPARENT;
   }
}
