/*
 * Maps the password field's text to a String for ResetPasswordActivity.getPasswordChanges. The
 * constructor arguments name CharSequence and toString as the referenced function.
 */
package com.elnevex.android.feature.register.resetpassword;

import nk.Function1;

import ok.FunctionReferenceImpl;
import ok.Intrinsics;

final class ResetPasswordTextMapper extends FunctionReferenceImpl
    implements Function1 {

  public static final ResetPasswordTextMapper INSTANCE = new ResetPasswordTextMapper();

  ResetPasswordTextMapper() {
    super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
  }

  public final String convert(CharSequence charSequence) {
    Intrinsics.f(charSequence, "p0");
    return charSequence.toString();
  }

  @Override
  public String invoke(Object charSequence) {
    return convert((CharSequence) charSequence);
  }
}
