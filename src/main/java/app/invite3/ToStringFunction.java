/*
 * Function reference object for CharSequence.toString. invoke casts its argument to CharSequence
 * and returns its String form, and the super call records the target class, the method name and
 * the JVM signature.
 */
package app.invite3;

import nk.Function1;

import ok.FunctionReferenceImpl;
import ok.Intrinsics;

final /* synthetic */ class ToStringFunction extends FunctionReferenceImpl implements Function1 {
  public static final ToStringFunction INSTANCE = new ToStringFunction();

  ToStringFunction() {
    super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
  }

  @Override
  public Object invoke(Object p1) {
    return invoke((CharSequence) p1);
  }

  public final String invoke(CharSequence p0) {
    Intrinsics.f(p0, "p0");
    return p0.toString();
  }
}
