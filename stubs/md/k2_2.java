// Stand-in for the minified com.google.android.exoplayer2.MediaMetadata (md.k2_2), a listener parameter type only.
package md;

public final class k2_2 {
  private k2_2() {
  }
}
