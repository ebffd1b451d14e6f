// Stand-in for the minified com.google.android.exoplayer2.util.Assertions (jf.a_2): g = checkState,
// h = checkNotNull.
package jf;

import com.google.android.exoplayer2.util.Assertions;

public final class a_2 {
  private a_2() {
  }

  public static void g(boolean expression, Object errorMessage) {
    Assertions.checkState(expression, errorMessage);
  }

  public static <T> T h(T reference) {
    return Assertions.checkNotNull(reference);
  }
}
