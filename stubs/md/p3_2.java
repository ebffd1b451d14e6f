// Stand-in for the minified com.google.android.exoplayer2.SimpleExoPlayer (md.p3_2): is the real SimpleExoPlayer,
// with the minified ExoPlayer members of c0_2; its Builder (a_2, a = build) builds it.
package md;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class p3_2 extends SimpleExoPlayer implements c0_2 {
  protected p3_2(SimpleExoPlayer.Builder builder) {
    super(builder);
  }

  public static final class a_2 {
    private final SimpleExoPlayer.Builder real;

    public a_2(Context context) {
      this.real = new SimpleExoPlayer.Builder(context);
    }

    public p3_2 a() {
      return new p3_2(real);
    }
  }
}
