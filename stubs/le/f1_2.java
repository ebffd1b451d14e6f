// Stand-in for the minified com.google.android.exoplayer2.source.TrackGroupArray (le.f1_2), a listener parameter type only.
package le;

public final class f1_2 {
  private f1_2() {
  }
}
