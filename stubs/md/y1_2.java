// Stand-in for the minified com.google.android.exoplayer2.Format (md.y1_2) with its Builder (b_2: e0 setSampleMimeType,
// I setCodecs, j0 setWidth, Q setHeight, a0 setPixelWidthHeightRatio, T setInitializationData, E build): the real
// Format is final, so this wraps it.
package md;

import com.google.android.exoplayer2.Format;

import java.util.List;

public final class y1_2 {
  public final Format real;

  y1_2(Format real) {
    this.real = real;
  }

  public static final class b_2 {
    private final Format.Builder real = new Format.Builder();

    public b_2 e0(String sampleMimeType) {
      real.setSampleMimeType(sampleMimeType);
      return this;
    }

    public b_2 I(String codecs) {
      real.setCodecs(codecs);
      return this;
    }

    public b_2 j0(int width) {
      real.setWidth(width);
      return this;
    }

    public b_2 Q(int height) {
      real.setHeight(height);
      return this;
    }

    public b_2 a0(float pixelWidthHeightRatio) {
      real.setPixelWidthHeightRatio(pixelWidthHeightRatio);
      return this;
    }

    public b_2 T(List<byte[]> initializationData) {
      real.setInitializationData(initializationData);
      return this;
    }

    public y1_2 E() {
      return new y1_2(real.build());
    }
  }
}
