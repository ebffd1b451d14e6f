// Stand-in for the minified com.google.android.exoplayer2.Timeline (md.z3_2), a listener parameter type only.
package md;

public final class z3_2 {
  private z3_2() {
  }
}
