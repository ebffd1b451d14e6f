// Stand-in for the minified com.google.android.exoplayer2.ExoPlayer (md.c0_2): is the real ExoPlayer and adds the
// minified members the app calls (C = isPlaying, W = getCurrentPosition, h = clearMediaItems, o = setMediaSource,
// s = addListener, x = setPlayWhenReady).
package md;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;

public interface c0_2 extends ExoPlayer {
  default boolean C() {
    return isPlaying();
  }

  default long W() {
    return getCurrentPosition();
  }

  default void h() {
    clearMediaItems();
  }

  default void o(MediaSource mediaSource) {
    setMediaSource(mediaSource);
  }

  default void s(Player.Listener listener) {
    addListener(listener);
  }

  default void x(boolean playWhenReady) {
    setPlayWhenReady(playWhenReady);
  }
}
