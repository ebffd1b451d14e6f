/*
 * Singleton one-argument function that the presenter applies through applyTrim to each email input
 * value; invoke casts its argument to String and delegates to trim.
 */
package com.elnevex.android.feature.signinemail;

import ok.m_2;

final class TrimEmail extends m_2 implements nk.l_2 {
   public static final TrimEmail INSTANCE = new TrimEmail();

   TrimEmail() {
      super(1);
   }

   // Strips leading and trailing characters up to and including the space character.
   public final String trim(String obj) {
      ok.l_2.f(obj, "obj");
      int end = obj.length() - 1;
      int start = 0;
      boolean startFound = false;

      while (start <= end) {
         boolean currentChar = ok.l_2.h(obj.charAt(!startFound ? start : end), 32) <= 0;
         if (!startFound) {
            if (!currentChar) {
               startFound = true;
               continue;
            }

            start++;
            continue;
         }

         if (!currentChar) {
            break;
         }

         end--;
      }

      // start stops at the first non-matching character and end at the last. If every character
      // matches, start reaches the length and the result is empty, and empty input skips the loop
      // and also yields an empty string.
      return obj.subSequence(start, end + 1).toString();
   }

   @Override
   public Object invoke(Object value) {
      return this.trim((String) value);
   }
}
