// Stand-in for the minified com.google.android.exoplayer2.video.AvcConfig (kf.a_2): b = parse; fields
// a initializationData, b nalUnitLengthFieldLength, c width, d height, e pixelWidthAspectRatio, f codecs.
package kf;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.video.AvcConfig;

import java.util.List;

public final class a_2 {
  public final List<byte[]> a;
  public final int b;
  public final int c;
  public final int d;
  public final float e;
  public final String f;

  private a_2(AvcConfig real) {
    this.a = real.initializationData;
    this.b = real.nalUnitLengthFieldLength;
    this.c = real.width;
    this.d = real.height;
    this.e = real.pixelWidthAspectRatio;
    this.f = real.codecs;
  }

  public static a_2 b(jf.c0_2 data) throws md.s2_2 {
    try {
      return new a_2(AvcConfig.parse(data.real));
    } catch (ParserException e) {
      throw new md.s2_2(e.getMessage(), e, true, 1);
    }
  }
}
