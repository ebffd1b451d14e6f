// Stand-in for the minified ExoPlayer IndexSeekMap (media.extractor.w_2), which exoplayer 2.14.2 does not have: a
// seek map over the given key frame positions and times, answering as the later IndexSeekMap does (the key frame at
// or before the time, and the next one when the time falls between them).
package media.extractor;

import com.google.android.exoplayer2.util.Util;

public final class w_2 implements y_2 {
  private final long[] positions;
  private final long[] timesUs;
  private final long durationUs;

  public w_2(long[] positions, long[] timesUs, long durationUs) {
    this.positions = positions;
    this.timesUs = timesUs;
    this.durationUs = durationUs;
  }

  @Override
  public boolean e() {
    return timesUs.length > 0;
  }

  @Override
  public a_2 h(long timeUs) {
    if (timesUs.length == 0) {
      return new a_2(new z_2(0, 0));
    }
    int index = Util.binarySearchFloor(timesUs, timeUs, true, true);
    z_2 first = new z_2(timesUs[index], positions[index]);
    if (timesUs[index] >= timeUs || index == timesUs.length - 1) {
      return new a_2(first);
    }
    return new a_2(first, new z_2(timesUs[index + 1], positions[index + 1]));
  }

  @Override
  public long i() {
    return durationUs;
  }
}
