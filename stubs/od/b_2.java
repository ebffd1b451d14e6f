// Stand-in for the minified com.google.android.exoplayer2.audio.Ac3Util (od.b_2):
// i = parseTrueHdSyncframeAudioSampleCount.
package od;

import com.google.android.exoplayer2.audio.Ac3Util;

public final class b_2 {
  private b_2() {
  }

  public static int i(byte[] syncframe) {
    return Ac3Util.parseTrueHdSyncframeAudioSampleCount(syncframe);
  }
}
