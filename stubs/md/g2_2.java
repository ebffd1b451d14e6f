// Stand-in for the minified com.google.android.exoplayer2.MediaItem (md.g2_2): e = fromUri, which gives the real
// MediaItem; otherwise a listener parameter type only.
package md;

import com.google.android.exoplayer2.MediaItem;

public final class g2_2 {
  private g2_2() {
  }

  public static MediaItem e(String uri) {
    return MediaItem.fromUri(uri);
  }
}
