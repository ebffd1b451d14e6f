// Stand-in for the minified com.google.android.exoplayer2.PlaybackParameters (md.z2_2), a listener parameter type only.
package md;

public final class z2_2 {
  private z2_2() {
  }
}
