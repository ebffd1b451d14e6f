/*
 * Kotlin lambda object of arity one that turns a CharSequence into its String form; its shared
 * INSTANCE maps the confirm-password text stream, and a null argument throws.
 */
package com.elnevex.android.feature.register.createpassword;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextToStringMapper extends Lambda implements Function1 {
  public static final TextToStringMapper INSTANCE = new TextToStringMapper();

  TextToStringMapper() {
    super(1);
  }

  public final String toStringValue(CharSequence obj) {
    Intrinsics.checkNotNullParameter(obj, "obj");
    return obj.toString();
  }

  @Override
  public Object invoke(Object o) {
    return toStringValue((CharSequence) o);
  }
}
