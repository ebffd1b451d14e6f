/*
 * Converts the confirm-password field's text into a String for
 * ResetPasswordActivity.getRepeatPasswordChanges. The shared INSTANCE holds no state, so reusing
 * it is harmless; invoke delegates to convert, which returns the input's toString.
 */
package com.elnevex.android.feature.register.resetpassword;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class ResetPasswordActivityToStringMapper extends Lambda implements Function1<CharSequence, String> {

  public static final ResetPasswordActivityToStringMapper INSTANCE =
      new ResetPasswordActivityToStringMapper();

  ResetPasswordActivityToStringMapper() {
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
