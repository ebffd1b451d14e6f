// Stand-in for the minified com.google.android.exoplayer2.trackselection.TrackSelectionParameters (gf.a0_2), a listener parameter type only.
package gf;

public final class a0_2 {
  private a0_2() {
  }
}
