// Stand-in for the minified com.google.android.exoplayer2.util.NalUnitUtil (jf.x_2): a = NAL_START_CODE.
package jf;

import com.google.android.exoplayer2.util.NalUnitUtil;

public final class x_2 {
  public static final byte[] a = NalUnitUtil.NAL_START_CODE;

  private x_2() {
  }
}
