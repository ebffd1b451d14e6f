/*
 * Parses an FLV byte stream as a state machine driven by repeated calls to f: first the file
 * header, then for each tag an 11-byte tag header, its payload and a 4-byte skip, looping back to
 * the next tag header. Audio and video payloads go to per-track readers created from the header
 * flags. Script data is read only until a seek map exists, and while it is read it can supply the
 * duration and keyframe positions. c must be called before f, and a resets the state for seeking.
 */
package media.flv;

import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;

import jf.c0_2;

import media.extractor.i_2;
import media.extractor.j_2;
import media.extractor.k_2;
import media.extractor.o_2;
import media.extractor.w_2;
import media.extractor.x_2;
import media.extractor.y_2;

/** Extracts FLV data. */
public final class FlvExtractor implements i_2 {

  public static final o_2 FACTORY = new FlvExtractorsFactory();

  /** Returns an array containing one instance of {@link FlvExtractor}. */
  public static i_2[] getExtractors() {
    return new i_2[] {new FlvExtractor()};
  }

  // Extractor states.
  private static final int STATE_READ_HEADER = 1;
  private static final int STATE_READ_TAG_HEADER = 3;
  private static final int STATE_READ_TAG_DATA = 4;
  /**
   * STATE_SKIP consumes bytesToSkip and then always moves to STATE_READ_TAG_HEADER.
   */
  private static final int STATE_SKIP = 2;

  // Read results.
  private static final int RESULT_CONTINUE = 0;
  private static final int RESULT_END_OF_INPUT = -1;

  private static final long TIME_UNSET = -9223372036854775807L;
  private static final int TRACK_TYPE_AUDIO = 1;
  private static final int TRACK_TYPE_VIDEO = 2;

  // FLV Header first 5 bytes.
  private static final int FLV_TAG = 0x464C56; // ('F', 'L', 'V')
  /**
   * A flags value of 5 sets both bits, so both an audio reader and a video reader are created.
   */
  private static final int FLAG_AUDIO = 1 << 2;
  private static final int FLAG_VIDEO = 1; // 1 << 0

  private static final int TAG_HEADER_SIZE = 11;
  private static final int TAG_TYPE_AUDIO = 8;
  private static final int TAG_TYPE_VIDEO = 9;
  private static final int TAG_TYPE_SCRIPT_DATA = 18;

  // Size of the FLV file header.
  private static final int FLV_HEADER_SIZE = 9;

  private final c0_2 headerScratch;
  private final c0_2 flvHeader;
  private final c0_2 tagHeader;
  private final c0_2 tagData;
  private final ScriptTagPayloadReader metadataReader;

  private k_2 output;

  private int state;
  /**
   * Holds the bytes that STATE_SKIP consumes next: 4 after every tag, or the header's remaining
   * length plus 4 after the file header.
   */
  private int bytesToSkip;

  private int tagType;
  private int tagDataSize;
  private long timestampUs;

  private boolean hasOutputSeekMap;
  private boolean timestampAdjusted;
  private long timestampOffsetUs;

  private AudioTagPayloadReader audioReader;
  private VideoTagPayloadReader videoReader;

  public FlvExtractor() {
    headerScratch = new c0_2(4);
    flvHeader = new c0_2(FLV_HEADER_SIZE);
    tagHeader = new c0_2(TAG_HEADER_SIZE);
    tagData = new c0_2();
    metadataReader = new ScriptTagPayloadReader();
    state = STATE_READ_HEADER;
  }

  // Checks whether the input starts with an FLV header.
  @Override public boolean g(j_2 input) throws IOException {
    input.t(headerScratch.d(), 0, 3);
    headerScratch.P(0);
    if (headerScratch.G() != FLV_TAG) {
      return false;
    }

    input.t(headerScratch.d(), 0, 2);
    headerScratch.P(0);
    // The only bits allowed here are 1 and 4, the same values as FLAG_VIDEO and FLAG_AUDIO.
    if ((headerScratch.J() & 0xFA) != 0) {
      // The bits masked by 0xFA must be zero.
      return false;
    }

    input.t(headerScratch.d(), 0, 4);
    headerScratch.P(0);
    int dataOffset = headerScratch.n();

    // After dataOffset is taken, the next four bytes read must be zero for the input to be
    // accepted.
    input.o();
    input.j(dataOffset);
    input.t(headerScratch.d(), 0, 4);
    headerScratch.P(0);
    return headerScratch.n() == 0;
  }

  // Sets the output that tracks and seek maps are written to.
  @Override public void c(k_2 output) {
    this.output = output;
  }

  // Seeks to the given position.
  @Override public void a(long position, long timeUs) {
    // Seeking to the start replays the file header and recomputes the timestamp offset. Any other
    // position is treated as a tag boundary, so parsing resumes at a tag header.
    if (position == 0) {
      state = STATE_READ_HEADER;
      timestampAdjusted = false;
    } else {
      state = STATE_READ_TAG_HEADER;
    }
    bytesToSkip = 0;
  }

  @Override public void release() {}

  // Reads from the input until a tag payload is consumed or the input ends.
  @Override public int f(j_2 input, x_2 seekPosition) throws IOException {
    Assertions.checkNotNull(output);
    while (true) {
      // Only a processed payload returns; header reads, skips and skipped tags loop again within
      // the same call.
      switch (state) {
        case STATE_READ_HEADER:
          if (!readFlvHeader(input)) {
            return RESULT_END_OF_INPUT;
          }
          break;
        case STATE_READ_TAG_HEADER:
          if (!readTagHeader(input)) {
            return RESULT_END_OF_INPUT;
          }
          break;
        case STATE_READ_TAG_DATA:
          if (readTagPayload(input)) {
            return RESULT_CONTINUE;
          }
          break;
        case STATE_SKIP:
          skipTagData(input);
          break;
        default:
          // Never happens.
          throw new IllegalStateException();
      }
    }
  }

  // Internals.

  private void outputSeekMap() {
    // The seek map is emitted at most once, and the flag also stops later script tags from being
    // parsed.
    if (!hasOutputSeekMap) {
      output.j(new y_2.b_2(TIME_UNSET));
      hasOutputSeekMap = true;
    }
  }

  private long getCurrentTimestampUs() {
    // Before any payload is consumed, this gives 0 when no duration is known and the raw tag time
    // otherwise. Afterwards it adds the offset: a first consumed tag at 5,000,000 sets the offset
    // to -5,000,000, so a tag at 5,040,000 maps to 40,000.
    return timestampAdjusted
        ? (timestampOffsetUs + timestampUs)
        : metadataReader.getDurationUs() == TIME_UNSET ? 0 : timestampUs;
  }

  /**
   * Reads the FLV file header.
   *
   * <p>When the end of the input is reached, does nothing and returns {@code false}.
   *
   * @param input The {@link j_2} from which to read.
   * @return True if the header is successfully read.
   * @throws IOException If an error occurred reading from the input.
   */
  private boolean readFlvHeader(j_2 input) throws IOException {
    if (!input.d(flvHeader.d(), 0, FLV_HEADER_SIZE, true)) {
      return false;
    }

    flvHeader.P(0);
    flvHeader.Q(4); // Skip the signature and version.
    int flags = flvHeader.D();

    boolean hasAudio = (flags & FLAG_AUDIO) != 0;
    boolean hasVideo = (flags & FLAG_VIDEO) != 0;

    if (hasAudio && audioReader == null) {
      audioReader = new AudioTagPayloadReader(output.e(TAG_TYPE_AUDIO, TRACK_TYPE_AUDIO));
    }
    if (hasVideo && videoReader == null) {
      videoReader = new VideoTagPayloadReader(output.e(TAG_TYPE_VIDEO, TRACK_TYPE_VIDEO));
    }

    output.q();

    // If flvHeader.n() is 9, bytesToSkip = 9 - 9 + 4 = 4, matching the skip after every tag.
    // Larger values also skip the extra header bytes.
    bytesToSkip = flvHeader.n() - FLV_HEADER_SIZE + 4;
    state = STATE_SKIP;
    return true;
  }

  private c0_2 readTagData(j_2 input) throws IOException {
    // If the tag is larger than b(), the new array length is max(b() * 2, tagDataSize). With 100
    // and a 150-byte tag it becomes 200, and with a 250-byte tag it becomes 250; otherwise the
    // existing array is reused.
    if (tagDataSize > tagData.b()) {
      tagData.N(new byte[Math.max(tagData.b() * 2, tagDataSize)], 0);
    } else {
      tagData.P(0);
    }
    tagData.O(tagDataSize);
    input.readFully(tagData.d(), 0, tagDataSize);
    return tagData;
  }

  private boolean readTagHeader(j_2 input) throws IOException {
    if (!input.d(tagHeader.d(), 0, TAG_HEADER_SIZE, true)) {
      return false;
    }

    tagHeader.P(0);
    tagType = tagHeader.D();

    tagDataSize = tagHeader.G();

    timestampUs = tagHeader.G();
    // Shifts the next value read left by 24, ORs it with the value just read, and multiplies by
    // 1000L, so 1500 becomes 1,500,000.
    timestampUs = ((tagHeader.D() << 24) | timestampUs) * 1000L;
    tagHeader.Q(3); // Skip the stream id.

    state = STATE_READ_TAG_DATA;
    return true;
  }

  private boolean readTagPayload(j_2 input) throws IOException {
    boolean wasConsumed = false;
    boolean tagProcessed = true;
    long timeUs = getCurrentTimestampUs();
    if (tagType == TAG_TYPE_AUDIO && audioReader != null) {
      outputSeekMap();
      wasConsumed = audioReader.consume(readTagData(input), timeUs);
    } else if (tagType == TAG_TYPE_VIDEO && videoReader != null) {
      outputSeekMap();
      wasConsumed = videoReader.consume(readTagData(input), timeUs);
    } else if (tagType == TAG_TYPE_SCRIPT_DATA && !hasOutputSeekMap) {
      wasConsumed = metadataReader.consume(readTagData(input), timeUs);
      long durationUs = metadataReader.getDurationUs();
      if (durationUs != TIME_UNSET) {
        output.j(
            new w_2(
                metadataReader.getKeyFramePositions(), metadataReader.getKeyFrameTimesUs(),
                durationUs));
        hasOutputSeekMap = true;
      }
    } else {
      // Unhandled tags are passed to input.p and reported as unprocessed. This covers media with
      // no reader and script data after a seek map.
      input.p(tagDataSize);
      tagProcessed = false;
    }
    if (!timestampAdjusted && wasConsumed) {
      timestampAdjusted = true;
      // With a known duration the offset stays 0 and raw tag times are kept. The offset is fixed
      // by the first tag whose reader reports the payload consumed.
      timestampOffsetUs =
          metadataReader.getDurationUs() == TIME_UNSET ? -timestampUs : 0;
    }

    bytesToSkip = 4; // Skip the trailing tag size field.
    state = STATE_SKIP;
    return tagProcessed;
  }

  private void skipTagData(j_2 input) throws IOException {
    input.p(bytesToSkip);
    bytesToSkip = 0;
    state = STATE_READ_TAG_HEADER;
  }
}
