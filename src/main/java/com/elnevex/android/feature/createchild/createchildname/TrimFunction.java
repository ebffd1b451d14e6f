/*
 * Trims a string at both ends, treating each char at or below a space as whitespace, which
 * includes tabs and newlines. It first walks forward from index 0 past leading whitespace, then
 * walks back from the end until it meets a non-whitespace char. For "  ab ", startingIndex reaches
 * 2 at 'a', oldIndex falls from 4 to 3 at 'b', and the result is "ab". For an all-space or empty
 * input, startingIndex passes oldIndex and the result is empty.
 */
package com.elnevex.android.feature.createchild.createchildname;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class TrimFunction extends Lambda implements Function1<String, String> {
  public static final TrimFunction INSTANCE = new TrimFunction();

  TrimFunction() {
    super(1);
  }

  public final String trim(String obj) {
    Intrinsics.f(obj, "obj");
    int startingIndex = 0;

    int length = obj.length() - 1;

    boolean trim = false;

    int newIndex = startingIndex;
    int oldIndex = length;

    while ((newIndex <= oldIndex)) {

      boolean charEqual;
      // check whether the char is white space
      char c = (trim) ? obj.charAt(oldIndex) : obj.charAt(newIndex);

      // Intrinsics.h compares c with a space; a result of zero or less counts as whitespace.
      if (Intrinsics.h(c, ' ') <= 0) {
        charEqual = true;
      } else {
        charEqual = false;
      }

      if (trim) {
        if (charEqual) {
          // Keep moving
          oldIndex--;
        } else {
          break;
        }
      } else {
        if (charEqual) {
          // skip leading white space
          startingIndex++;
        } else {
          // first non white space char found, continue from the end
          trim = true;
        }
      }

      // Once trim is true, startingIndex stops moving, so the loop condition becomes startingIndex
      // <= oldIndex while the end is scanned.
      newIndex = startingIndex;
    }

    // oldIndex + 1 makes the end exclusive; for "  " it gives subSequence(2, 2), which is empty.
    return obj.subSequence(startingIndex, oldIndex + 1).toString();
  }

  @Override
  public String invoke(String obj) {
    return trim(obj);
  }
}
