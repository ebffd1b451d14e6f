// Stand-in for the minified ExoPlayer PlaybackException (md.w2_2): carries the message and cause of the real
// com.google.android.exoplayer2.ExoPlaybackException (exoplayer 2.14.2's playback error).
package md;

import com.google.android.exoplayer2.ExoPlaybackException;

public final class w2_2 extends Exception {
  public final ExoPlaybackException real;

  public w2_2(ExoPlaybackException real) {
    super(real.getMessage(), real);
    this.real = real;
  }
}
