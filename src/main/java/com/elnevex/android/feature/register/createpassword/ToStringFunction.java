/*
 * Function-reference object for CharSequence.toString with arity one; invoke casts its argument to
 * CharSequence and returns its string, throwing on null. The password field's text stream maps
 * through its single shared INSTANCE.
 */
package com.elnevex.android.feature.register.createpassword;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ToStringFunction extends FunctionReferenceImpl implements Function1 {
  ToStringFunction() {
    super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
  }

  @Override
  public Object invoke(Object o) {
    return toStringValue((CharSequence) o);
  }

  public final String toStringValue(CharSequence p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return p0.toString();
  }

  public static final ToStringFunction INSTANCE = new ToStringFunction();
}
