package media.extractor;

import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

import media.extractor.y_2;
import media.extractor.z_2;

/**
 * A {@link y_2} that defines seek points into a sequence of media chunks.
 */
public final class ChunkIndex implements y_2 {

  /**
   * The number of chunks.
   */
  public final int chunkCount;

  /**
   * Chunk sizes.
   */
  public final int[] sizes;

  /**
   * Chunk offsets.
   */
  public final long[] offsets;

  /**
   * Chunk durations.
   */
  public final long[] durationsUs;

  /**
   * Chunk start times.
   */
  public final long[] timesUs;

  /**
   * The end time of the last chunk, or 0 if there are no chunks.
   */
  private final long durationUs;

  /**
   * @param sizes      Chunk sizes.
   * @param offsets    Chunk offsets.
   * @param durationsUs Chunk durations.
   * @param timesUs    Chunk start times.
   */
  public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
    // The arrays are kept, not copied. Index i in every array describes the same chunk, and
    // chunkCount comes from sizes, so the other arrays must be at least that long.
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timesUs = timesUs;
    chunkCount = sizes.length;
    if (chunkCount > 0) {
      // The end of the last chunk is its start plus its duration; for example, a start of 8000000
      // and a duration of 2000000 give 10000000.
      durationUs = durationsUs[chunkCount - 1] + timesUs[chunkCount - 1];
    } else {
      durationUs = 0;
    }
  }

  /**
   * Find the index of the chunk that corresponds to a given time.
   *
   * @param timeUs The time in microseconds.
   * @return The index of the chunk.
   */
  public int getChunkIndex(long timeUs) {
    return Util.binarySearchFloor(timesUs, timeUs, true,
        true);
  }

  @Override
  public boolean e() {
    return true;
  }

  @Override
  public y_2.a_2 h(long timeUs) {
    int chunkIndex = getChunkIndex(timeUs);
    z_2 thisSeekPoint = new z_2(timesUs[chunkIndex], offsets[chunkIndex]);
    // The last chunk, or a chunk passing the first check, yields one seek point; otherwise the
    // next chunk's start time and offset form a second point.
    if (thisSeekPoint.a >= timeUs || chunkIndex == chunkCount - 1) {
      return new y_2.a_2(thisSeekPoint);
    } else {
      long nextTimeUs = timesUs[chunkIndex + 1];
      z_2 nextSeekPoint = new z_2(nextTimeUs,
          offsets[chunkIndex + 1]);
      return new y_2.a_2(thisSeekPoint, nextSeekPoint);
    }
  }

  @Override
  public long i() {
    return durationUs;
  }

  @Override
  public String toString() {
    return "ChunkIndex(" +
        "length=" + chunkCount +
        ", sizes=" + Arrays.toString(sizes) +
        ", offsets=" + Arrays.toString(offsets) +
        ", timeUs=" + Arrays.toString(timesUs) +
        ", durationsUs=" + Arrays.toString(durationsUs) +
        ")";
  }
}
