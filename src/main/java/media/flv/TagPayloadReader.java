package media.flv;

import jf.c0_2;

import md.s2_2;

import media.extractor.b0_2;

/** Base class for parsing FLV tag payload. */
abstract class TagPayloadReader {

  /** Thrown when the structure of the tag payload is unexpected. */
  public static final class TagParserException extends s2_2 {

    public TagParserException(String message) {
      super(message, null, false, 1);
    }
  }

  protected final b0_2 output;

  /**
   * @param output The track output to which samples should be written.
   */
  protected TagPayloadReader(b0_2 output) {
    this.output = output;
  }

  /**
   * Parses tag header. Used to determine whether the payload should be parsed.
   *
   * @param data The tag header data buffer to read.
   * @return Whether the payload should be parsed.
   * @throws TagParserException If an error occurs parsing the tag header.
   */
  protected abstract boolean parseHeader(c0_2 data) throws TagParserException;

  /**
   * Provides the tag payload to the reader.
   *
   * @param data The tag payload data buffer to read.
   * @param timeUs The timestamp of the tag, in microseconds.
   * @return Whether the payload was consumed.
   * @throws s2_2 If an error occurs consuming the payload.
   */
  protected abstract boolean parsePayload(c0_2 data, long timeUs)
      throws s2_2;

  public final boolean consume(c0_2 data, long timeUs)
      throws s2_2 {
    // The payload is only parsed when the header allows it, and the header bytes are read first
    // from the same buffer.
    return parseHeader(data) && parsePayload(data, timeUs);
  }
}
