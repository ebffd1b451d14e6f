/*
 * Turns the surname field's text into a String for RegisterActivity.lastNameChanges. One shared
 * INSTANCE serves every call, and invoke simply forwards to convert, which returns the sequence's
 * toString.
 */
package com.elnevex.android.feature.register.name;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class RegisterActivityTextMapper extends Lambda implements Function1<CharSequence, String> {

  public static final RegisterActivityTextMapper INSTANCE = new RegisterActivityTextMapper();

  RegisterActivityTextMapper() {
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
