// Stand-in for the minified com.google.android.exoplayer2.util.Log (jf.s_2): i = w.
package jf;

import com.google.android.exoplayer2.util.Log;

public final class s_2 {
  private s_2() {
  }

  public static void i(String tag, String message) {
    Log.w(tag, message);
  }
}
