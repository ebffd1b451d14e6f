// Stand-in for the minified com.google.android.exoplayer2.source.DefaultMediaSourceFactory (le.q_2): a = createMediaSource.
package le;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;

public final class q_2 {
  private final DefaultMediaSourceFactory real;

  public q_2(Context context) {
    this.real = new DefaultMediaSourceFactory(context);
  }

  public MediaSource a(MediaItem mediaItem) {
    return real.createMediaSource(mediaItem);
  }
}
