// Stand-in for the minified com.google.android.exoplayer2.util.Util (jf.u0_2): i = binarySearchFloor,
// r = scaleLargeTimestamp.
package jf;

import com.google.android.exoplayer2.util.Util;

public final class u0_2 {
  private u0_2() {
  }

  public static int i(long[] array, long value, boolean inclusive, boolean stayInBounds) {
    return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
  }

  public static long r(long timestamp, long multiplier, long divisor) {
    return Util.scaleLargeTimestamp(timestamp, multiplier, divisor);
  }
}
