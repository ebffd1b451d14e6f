/*
 * Singleton that PasswordActivity uses to turn each CharSequence from the password field into a
 * String. invoke casts its argument, so anything but a CharSequence throws ClassCastException.
 */
package com.elnevex.android.feature.password;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to CharSequence.toString()
final class ToStringFunction extends FunctionReferenceImpl implements Function1 {
  public static final ToStringFunction INSTANCE = new ToStringFunction();

  ToStringFunction() {
    super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
  }

  @Override
  public String invoke(Object p0) {
    return toText((CharSequence) p0);
  }

  public final String toText(CharSequence p0) {
    return p0.toString();
  }
}
