// Stand-in for the minified com.google.android.exoplayer2.video.VideoSize (kf.b0_2), a listener parameter type only.
package kf;

public final class b0_2 {
  private b0_2() {
  }
}
