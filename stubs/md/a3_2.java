// Stand-in for the minified com.google.android.exoplayer2.Player (md.a3_2) with Commands (b_2), Events (c_2),
// Listener (d_2) and PositionInfo (e_2). The Listener is a real Player.Listener: it carries the minified
// callbacks the app overrides and hands the real loading, playback-state and error callbacks to them (Z8, Y3,
// b6); the other minified callbacks only feed the desugared defaults of c3_2, which do nothing.
package md;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

public interface a3_2 {
  /** Player.Commands, a listener parameter type only. */
  final class b_2 {
    private b_2() {
    }
  }

  /** Player.Events, a listener parameter type only. */
  final class c_2 {
    private c_2() {
    }
  }

  /** Player.PositionInfo, a listener parameter type only. */
  final class e_2 {
    private e_2() {
    }
  }

  /** Player.Listener. */
  interface d_2 extends Player.Listener {
    @Override
    default void onIsLoadingChanged(boolean isLoading) {
      Z8(isLoading);
    }

    @Override
    default void onPlaybackStateChanged(int playbackState) {
      Y3(playbackState);
    }

    @Override
    default void onPlayerError(ExoPlaybackException error) {
      b6(new w2_2(error));
    }

    /** onIsLoadingChanged. */
    default void Z8(boolean isLoading) {
    }

    /** onPlaybackStateChanged. */
    default void Y3(int playbackState) {
    }

    /** onPlayerError. */
    default void b6(w2_2 error) {
    }

    default void A5(g2_2 mediaItem, int reason) {
    }

    default void B3(z3_2 timeline, int reason) {
    }

    default void E4(b_2 commands) {
    }

    default void F6() {
    }

    default void H0(z2_2 playbackParameters) {
    }

    default void H5(int reason, boolean playWhenReady) {
    }

    default void H6(w2_2 error) {
    }

    default void L1(int reason) {
    }

    default void L5(boolean playWhenReady, int playbackState) {
    }

    default void R1(boolean playWhenReady) {
    }

    default void T5(y_2 deviceInfo) {
    }

    default void U(boolean loading) {
    }

    default void V0(List cues) {
    }

    default void W1(e4_2 tracks) {
    }

    default void X1(int repeatMode) {
    }

    default void X2(boolean shuffleModeEnabled) {
    }

    default void c3(gf.a0_2 parameters) {
    }

    default void e8(int width, int height) {
    }

    default void h3() {
    }

    default void j1(kf.b0_2 videoSize) {
    }

    default void l2(a3_2 player, c_2 events) {
    }

    default void m7(e_2 oldPosition, e_2 newPosition, int reason) {
    }

    default void v4(boolean shuffleModeEnabled) {
    }

    default void x8(le.f1_2 trackGroups, gf.v_2 trackSelections) {
    }

    default void y2(k2_2 mediaMetadata) {
    }

    default void z0(Metadata metadata) {
    }

    default void z7(boolean isPlaying, int reason) {
    }
  }
}
