package app.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.core.content.res.ResourcesCompat;

import com.elnevex.android.R;

import spans.CustomTypefaceSpan;

/**
 * Sets part of a text in the bold font.
 */
public class MultiFontHelper {
  private final Context context;

  public MultiFontHelper(Context context) {
    this.context = context;
  }

  /** The text with the first occurrence of boldPart in bold; the text as it is if not found. */
  public CharSequence format(String text, String boldPart) {
    SpannableStringBuilder builder = new SpannableStringBuilder(text);
    int start = text.indexOf(boldPart);
    if (start >= 0) {
      Typeface bold = ResourcesCompat.getFont(context, R.font.lato_bold);
      builder.setSpan(new CustomTypefaceSpan(bold), start, start + boldPart.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return builder;
  }

  public CharSequence formatText(String text, String boldPart) {
    return format(text, boldPart);
  }
}
