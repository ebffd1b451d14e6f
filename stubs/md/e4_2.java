// Stand-in for the minified ExoPlayer Tracks (md.e4_2; exoplayer 2.14.2 has no such class), a listener parameter type only.
package md;

public final class e4_2 {
  private e4_2() {
  }
}
