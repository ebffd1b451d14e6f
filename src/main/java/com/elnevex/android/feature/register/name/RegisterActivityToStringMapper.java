/*
 * Converts the first-name field's text to a String for RegisterActivity.nameChanges. It does the
 * same as RegisterActivityTextMapper: invoke forwards to convert, which returns
 * charSequence.toString().
 */
package com.elnevex.android.feature.register.name;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class RegisterActivityToStringMapper extends Lambda implements Function1<CharSequence, String> {

  public static final RegisterActivityToStringMapper INSTANCE =
      new RegisterActivityToStringMapper();

  RegisterActivityToStringMapper() {
    super(1);
  }

  public final String convert(CharSequence charSequence) {
    Intrinsics.f(charSequence, "obj");
    return charSequence.toString();
  }

  @Override
  public String invoke(CharSequence charSequence) {
    return convert(charSequence);
  }
}
