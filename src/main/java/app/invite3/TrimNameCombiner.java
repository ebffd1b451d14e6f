/*
 * Two-argument function object used on submit. invoke casts the second argument to String, and
 * trimName passes both arguments to Intrinsics.f and then builds its result from the name alone,
 * so the first argument never affects the output.
 */
package app.invite3;

import kotlin.jvm.functions.Function2;

import ok.Intrinsics;
import ok.Lambda;

import wk.StringsKt;

/** Ignores the first parameter and returns the second one trimmed. */
final class TrimNameCombiner extends Lambda implements Function2 {
  public static final TrimNameCombiner INSTANCE = new TrimNameCombiner();

  TrimNameCombiner() {
    super(2);
  }

  public final String trimName(Object p0, String name) {
    Intrinsics.f(p0, "<anonymous parameter 0>");
    Intrinsics.f(name, "name");
    return StringsKt.r0(name).toString();
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    return trimName(p1, (String) p2);
  }
}
