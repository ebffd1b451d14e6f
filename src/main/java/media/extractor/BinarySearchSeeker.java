package media.extractor;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

import media.extractor.j_2;
import media.extractor.x_2;
import media.extractor.y_2;
import media.extractor.z_2;

/**
 * A binary search progressive seeker.
 */
public abstract class BinarySearchSeeker {

  /**
   * Maps a seek time into the timestamp that is searched for.
   */
  public interface TimestampMapper {

    /**
     * Maps the seek time to a timestamp.
     */
    long mapTimestamp(long timestampUs);
  }

  /**
   * The result of a single timestamp search step.
   */
  public static final class TimestampSearchResult {

    /**
     * No timestamp was found; the seek finishes at the searched position.
     */
    private static final int TIMESTAMP_SEARCH_RESULT_TYPE_NO_TIMESTAMP = -3;
    /**
     * The searched position lies before the target; the search continues.
     */
    private static final int TIMESTAMP_SEARCH_RESULT_TYPE_POSITION_UNDERESTIMATED = -2;
    /**
     * The searched position lies after the target; the search continues.
     */
    private static final int TIMESTAMP_SEARCH_RESULT_TYPE_POSITION_OVERESTIMATED = -1;
    /**
     * The target was found at the result's position.
     */
    private static final int TIMESTAMP_SEARCH_RESULT_TYPE_TARGET_FOUND = 0;

    /**
     * A timestamp search result with no timestamp found.
     */
    public static final TimestampSearchResult NO_TIMESTAMP_IN_RANGE_RESULT =
        new TimestampSearchResult(
            TIMESTAMP_SEARCH_RESULT_TYPE_NO_TIMESTAMP,
            -9223372036854775807L,
            /* position= */ -1);
    /**
     * Holds one of the four TIMESTAMP_SEARCH_RESULT_TYPE constants; searchForTimestamp throws
     * IllegalStateException for any other value.
     */
    private final int type;
    private final long position;
    /**
     * The timestamp corresponding to {@link #position}.
     */
    private final long timestampUs;

    /**
     * Argument order is type, timestamp, position, while the floor factories take timestamp before
     * position.
     */
    private TimestampSearchResult(int type, long timestampUs, long position) {
      this.type = type;
      this.timestampUs = timestampUs;
      this.position = position;
    }

    /**
     * Creates a result for a searched position that lies after the target.
     */
    public static TimestampSearchResult overestimatedResult(long floorTimestamp,
        long floorPosition) {
      return new TimestampSearchResult(
          TIMESTAMP_SEARCH_RESULT_TYPE_POSITION_OVERESTIMATED, floorTimestamp, floorPosition);
    }

    /**
     * Creates a result for a searched position that lies before the target.
     */
    public static TimestampSearchResult underestimatedResult(long floorTimestamp,
        long floorPosition) {
      return new TimestampSearchResult(
          TIMESTAMP_SEARCH_RESULT_TYPE_POSITION_UNDERESTIMATED, floorTimestamp, floorPosition);
    }

    /**
     * Creates a result indicating that the target was found at the given position.
     */
    public static TimestampSearchResult targetFoundResult(long resultPosition) {
      // Only the position is meaningful; the timestamp is the same sentinel used by
      // NO_TIMESTAMP_IN_RANGE_RESULT.
      return new TimestampSearchResult(
          TIMESTAMP_SEARCH_RESULT_TYPE_TARGET_FOUND, -9223372036854775807L, resultPosition);
    }
  }

  /**
   * Searches the input for a timestamp.
   */
  public interface TimestampSeeker {

    /**
     * Searches for the requested timestamp starting at the input's current position.
     *
     * @throws IOException If an error occurred reading from the input.
     */
    TimestampSearchResult search(j_2 input, long targetTimestamp)
        throws IOException;

    /**
     * Called when a seek finishes.
     */
    void release();
  }

  /**
   * A {@link y_2} whose seek points are estimated by interpolation.
   */
  public static class BinarySeekMap implements y_2 {

    private final long durationUs;
    private final long dataStart;
    private final long dataEnd;
    private final long timeStart;
    private final long timeEnd;
    private final long estimateOffset;
    private final TimestampMapper timestampMapper;

    public BinarySeekMap(
        TimestampMapper timestampMapper,
        long durationUs,
        long dataStart,
        long dataEnd,
        long timeStart,
        long timeEnd,
        long floorOffset) {
      this.timestampMapper = timestampMapper;
      this.durationUs = durationUs;
      this.dataStart = dataStart;
      this.dataEnd = dataEnd;
      this.timeStart = timeStart;
      this.timeEnd = timeEnd;
      this.estimateOffset = floorOffset;
    }

    @Override
    public boolean e() {
      return true;
    }

    @Override
    public y_2.a_2 h(long timeUs) {
      long approximatePositionToSeekTo =
          SeekOperation.interpolate(
              mapTime(timeUs),
              dataStart,
              dataEnd,
              timeStart,
              timeEnd,
              estimateOffset);

      return new y_2.a_2(new z_2(timeUs, approximatePositionToSeekTo));
    }

    @Override
    public long i() {
      return durationUs;
    }

    /**
     * Maps a seek time using the timestamp mapper.
     */
    public long mapTime(long timeUs) {
      return timestampMapper.mapTimestamp(timeUs);
    }
  }

  /**
   * Identity mapping between seek time and timestamp.
   */
  public static final class IdentityTimestampMapper implements TimestampMapper {

    @Override
    public long mapTimestamp(long timestampUs) {
      return timestampUs;
    }
  }

  /**
   * State of one seek. startTimeUs identifies the request and never changes, while updateLow and
   * updateHigh reset bound fields and then recompute estimatedPosition.
   */
  protected static class SeekOperation {
    private final long startTimeUs;
    private final long startPosition;

    private long lowTimeUs;
    private long lowPosition;

    private long highTimeUs;
    private long highPosition;
    private final long endPosition;

    private long estimatedPosition;

    protected SeekOperation(long startTimeUs, long startPosition, long lowTimeUs, long lowPosition,
        long highTimeUs, long highPosition, long endPosition) {
      this.startTimeUs = startTimeUs;
      this.startPosition = startPosition;
      this.lowTimeUs = lowTimeUs;
      this.lowPosition = lowPosition;
      this.highTimeUs = highTimeUs;
      this.highPosition = highPosition;
      this.endPosition = endPosition;
      this.estimatedPosition = interpolate(startPosition, lowTimeUs, lowPosition, highTimeUs,
          highPosition, endPosition);
    }

    // Linearly estimates the byte position for timeUs, backed off by floorOffset and 1/20 of the
    // estimate, and clamped to [fromBytes, toBytes - 1].
    protected static long interpolate(long timeUs, long fromUs, long toUs, long fromBytes,
        long toBytes, long floorOffset) {
      // Returns fromBytes when either span is under 2, which also keeps the divisor below at 2 or
      // more.
      if (fromBytes + 1 >= toBytes || fromUs + 1 >= toUs) {
        return fromBytes;
      }

      // The rate is computed in float, so large spans give an approximate result, and the cast
      // truncates toward zero. Example: bytes 0 to 1000, times 0 to 100, timeUs 50 and floorOffset
      // 10 give a rate of 10.0 and a targetRatio of 500, so Util.constrainValue receives
      // 0 + 500 - 10 - 25 = 465.
      long targetRatio = (long) ((float) (toBytes - fromBytes) / (toUs - fromUs) * (timeUs - fromUs));

      return Util.constrainValue(
          fromBytes + targetRatio - floorOffset - targetRatio / 20, fromBytes, toBytes - 1);
    }

    private long getHighPosition() {
      return highPosition;
    }

    private long getHighTimeUs() {
      return highTimeUs;
    }

    private long getEstimatedPosition() {
      return estimatedPosition;
    }

    private long getStartTimeUs() {
      return startTimeUs;
    }

    private long getStartPosition() {
      return startPosition;
    }

    private void updateEstimate() {
      estimatedPosition = interpolate(startPosition, lowTimeUs, lowPosition, highTimeUs,
          highPosition, endPosition);
    }

    private void updateLow(long lowPosition, long targetPosition) {
      this.lowPosition = lowPosition;
      this.highPosition = targetPosition;
      updateEstimate();
    }

    private void updateHigh(long lowTimeUs, long targetTimeUs) {
      this.lowTimeUs = lowTimeUs;
      this.highTimeUs = targetTimeUs;
      updateEstimate();
    }
  }

  /**
   * Null when no seek is in progress. startSeek creates it, finishSeek clears it, and
   * searchForTimestamp needs it set.
   */
  protected SeekOperation seekOperation;

  private final int minSeekRangeBytes;
  protected final BinarySeekMap seekMap;
  protected final TimestampSeeker timestampSeeker;

  protected BinarySearchSeeker(TimestampMapper timestampMapper, TimestampSeeker timestampSeeker,
      long durationUs, long dataStartPosition, long dataEndPosition, long timeStart, long timeEnd,
      long estimateOffset, int minSeekRangeBytes) {
    this.timestampSeeker = timestampSeeker;
    this.minSeekRangeBytes = minSeekRangeBytes;
    seekMap = new BinarySeekMap(timestampMapper, durationUs, dataStartPosition, dataEndPosition,
        timeStart, timeEnd, estimateOffset);
  }

  public final y_2 getSeekMap() {
    return seekMap;
  }

  /**
   * Loops, narrowing the operation on each under- or overestimated result. It returns only through
   * seekToPosition: 0 if the input already sits at the chosen position, or 1 with that position
   * stored in timeHolder.
   */
  public int searchForTimestamp(j_2 input, x_2 timeHolder) throws IOException {
    while (true) {
      SeekOperation seekOperation = Assertions.checkNotNull(this.seekOperation);

      long lowTimestamp = seekOperation.getHighTimeUs();
      long lowPosition = seekOperation.getHighPosition();
      long searchPosition = seekOperation.getEstimatedPosition();

      if (lowPosition - lowTimestamp <= minSeekRangeBytes) {
        finishSeek(false, lowTimestamp);
        return seekToPosition(input, lowTimestamp, timeHolder);
      }
      // A target behind the input or beyond the skip limit returns without finishSeek, so the
      // operation and its bounds survive for the next call.
      if (!skipTo(input, searchPosition)) {
        return seekToPosition(input, searchPosition, timeHolder);
      }
      input.o();

      TimestampSearchResult timestampSearchResult =
          timestampSeeker.search(input, seekOperation.getStartPosition());

      switch (timestampSearchResult.type) {
        case TimestampSearchResult.TIMESTAMP_SEARCH_RESULT_TYPE_NO_TIMESTAMP:
          finishSeek(false, searchPosition);
          return seekToPosition(input, searchPosition, timeHolder);
        case TimestampSearchResult.TIMESTAMP_SEARCH_RESULT_TYPE_POSITION_UNDERESTIMATED:
          seekOperation.updateHigh(
              timestampSearchResult.timestampUs, timestampSearchResult.position);
          break;
        case TimestampSearchResult.TIMESTAMP_SEARCH_RESULT_TYPE_TARGET_FOUND:
          // The skipTo result is not checked; seekToPosition then decides from the input's
          // position whether the caller has to reposition.
          skipTo(input, timestampSearchResult.position);
          finishSeek(true, timestampSearchResult.position);
          return seekToPosition(input, timestampSearchResult.position, timeHolder);
        case TimestampSearchResult.TIMESTAMP_SEARCH_RESULT_TYPE_POSITION_OVERESTIMATED:
          seekOperation.updateLow(timestampSearchResult.timestampUs, timestampSearchResult.position);
          break;
        default:
          throw new IllegalStateException("Invalid case");
      }
    }
  }

  /**
   * Whether a seek operation is in progress.
   */
  public final boolean isSeeking() {
    return seekOperation != null;
  }

  /**
   * Called when seeking finishes.
   *
   * @param foundSeekPoint Whether a seek point was found.
   * @param resultPosition The resulting position.
   */
  protected void onSeekFinished(boolean foundSeekPoint, long resultPosition) {
    // Do nothing.
  }

  /**
   * The operation is cleared and the seeker released before the callback, so onSeekFinished
   * already sees isSeeking() return false.
   */
  protected final void finishSeek(boolean foundSeekPoint, long resultPosition) {
    seekOperation = null;
    timestampSeeker.release();
    onSeekFinished(foundSeekPoint, resultPosition);
  }

  protected SeekOperation createSeekOperation(long timeUs) {
    return new SeekOperation(
        timeUs,
        seekMap.mapTime(timeUs),
        seekMap.dataStart,
        seekMap.dataEnd,
        seekMap.timeStart,
        seekMap.timeEnd,
        seekMap.estimateOffset);
  }

  /**
   * Restarting with the same target keeps the current operation and its narrowed bounds; a
   * different target starts over from the seek map's ranges.
   */
  public final void startSeek(long targetTimestampUs) {
    if (seekOperation == null ||
        seekOperation.getStartTimeUs() != targetTimestampUs) {
      seekOperation = createSeekOperation(targetTimestampUs);
    }
  }

  /**
   * Returns true only for targets 0 to 262144 bytes (256 KiB) ahead, which keeps the int cast
   * exact. Otherwise the input is untouched and the caller must reposition.
   */
  protected final boolean skipTo(j_2 input, long targetPosition) throws IOException {
    long bytesToSkip = targetPosition - input.getPosition();
    if (bytesToSkip >= 0 && bytesToSkip <= 262144) {
      input.p((int) bytesToSkip);
      return true;
    }
    return false;
  }

  // Returns 0 when the input is already at the target position, otherwise stores the position
  // in the holder and returns 1.
  protected final int seekToPosition(j_2 input, long targetPosition, x_2 timeHolder) {
    if (targetPosition == input.getPosition()) {
      return 0;
    }

    timeHolder.a = targetPosition;

    return 1;
  }
}
