/*
 * Reports whether a non-null string matches, after default-locale upper-casing, the localized
 * "you" resource or one of five fixed second-person words.
 */
package app.util;

import android.content.Context;

import com.elnevex.android.R;

public abstract class YouTextMatcher {

  public static boolean isYou(String potential, Context context) {
    return potential != null && (potential.toUpperCase()
        .equals(context.getString(R.string.you_txt).toUpperCase())
        || potential.toUpperCase().equals("YOU")
        || potential.toUpperCase().equals("TU")
        || potential.toUpperCase().equals("SIE")
        || potential.toUpperCase().equals("TÚ")
        || potential.toUpperCase().equals("VOUS"));
  }
}
