// Stand-in for the minified desugared companion of com.google.android.exoplayer2.Player.Listener's default
// methods (md.c3_2): the listener defaults do nothing, so each of these does nothing.
package md;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

public final class c3_2 {
  private c3_2() {
  }

  public static void A(a3_2.d_2 l, z3_2 timeline, int reason) {
  }

  public static void B(a3_2.d_2 l, gf.a0_2 parameters) {
  }

  public static void C(a3_2.d_2 l, le.f1_2 trackGroups, gf.v_2 trackSelections) {
  }

  public static void D(a3_2.d_2 l, e4_2 tracks) {
  }

  public static void E(a3_2.d_2 l, kf.b0_2 videoSize) {
  }

  public static void a(a3_2.d_2 l, a3_2.b_2 commands) {
  }

  public static void b(a3_2.d_2 l, List cues) {
  }

  public static void c(a3_2.d_2 l, y_2 deviceInfo) {
  }

  public static void d(a3_2.d_2 l, int reason, boolean playWhenReady) {
  }

  public static void e(a3_2.d_2 l, a3_2 player, a3_2.c_2 events) {
  }

  public static void f(a3_2.d_2 l, boolean shuffleModeEnabled) {
  }

  public static void h(a3_2.d_2 l, boolean playWhenReady) {
  }

  public static void i(a3_2.d_2 l, g2_2 mediaItem, int reason) {
  }

  public static void j(a3_2.d_2 l, k2_2 mediaMetadata) {
  }

  public static void k(a3_2.d_2 l, Metadata metadata) {
  }

  public static void l(a3_2.d_2 l, boolean isPlaying, int reason) {
  }

  public static void m(a3_2.d_2 l, z2_2 playbackParameters) {
  }

  public static void o(a3_2.d_2 l, int reason) {
  }

  public static void q(a3_2.d_2 l, w2_2 error) {
  }

  public static void r(a3_2.d_2 l, boolean playWhenReady, int playbackState) {
  }

  public static void s(a3_2.d_2 l, int repeatMode) {
  }

  public static void t(a3_2.d_2 l, a3_2.e_2 oldPosition, a3_2.e_2 newPosition, int reason) {
  }

  public static void u(a3_2.d_2 l) {
  }

  public static void v(a3_2.d_2 l, int repeatMode) {
  }

  public static void w(a3_2.d_2 l) {
  }

  public static void x(a3_2.d_2 l, boolean shuffleModeEnabled) {
  }

  public static void y(a3_2.d_2 l, boolean loading) {
  }

  public static void z(a3_2.d_2 l, int width, int height) {
  }
}
