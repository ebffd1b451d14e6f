/*
 * Maps each CharSequence from the text-change stream to a String with toString. This gives the
 * presenter a String snapshot of the text instead of the live CharSequence.
 */
package com.elnevex.android.feature.createchild.createchildname;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class TextToStringMapper extends Lambda implements Function1<CharSequence, String> {
  public static final TextToStringMapper INSTANCE = new TextToStringMapper();

  TextToStringMapper() {
    super(1);
  }

  public final String toText(CharSequence obj) {
    Intrinsics.f(obj, "obj");
    return obj.toString();
  }

  @Override
  public String invoke(CharSequence obj) {
    return toText(obj);
  }
}
