// Stand-in for the minified com.google.android.exoplayer2.trackselection.TrackSelectionArray (gf.v_2), a listener parameter type only.
package gf;

public final class v_2 {
  private v_2() {
  }
}
