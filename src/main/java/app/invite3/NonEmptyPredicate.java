/*
 * Function object that answers whether a name has at least one character; the presenter uses it to
 * drop empty names before submission.
 */
package app.invite3;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

/** Tells whether the name is not empty. */
final class NonEmptyPredicate extends Lambda implements Function1 {
  public static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate();

  NonEmptyPredicate() {
    super(1);
  }

  public final Boolean isNotEmpty(String name) {
    Intrinsics.f(name, "name");
    // Example: "" gives false and "a" gives true.
    return name.length() > 0;
  }

  @Override
  public Object invoke(Object p1) {
    return isNotEmpty((String) p1);
  }
}
