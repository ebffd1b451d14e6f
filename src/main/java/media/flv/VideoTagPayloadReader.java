package media.flv;

import com.google.android.exoplayer2.util.NalUnitUtil;

import jf.c0_2;

import md.s2_2;
import md.y1_2;

import media.extractor.b0_2;

/** Parses video tags from an FLV stream and extracts H.264 nal units. */
/* package */ final class VideoTagPayloadReader extends TagPayloadReader {

  // Frame types.
  private static final int VIDEO_FRAME_KEYFRAME = 1;
  private static final int VIDEO_FRAME_VIDEO_INFO = 5;

  // Packet types.
  private static final int AVC_PACKET_TYPE_NALU = 1;
  private static final int AVC_PACKET_TYPE_SEQUENCE_HEADER = 0;

  // Sample flag marking a keyframe.
  private static final int BUFFER_FLAG_KEY_FRAME = 1;

  private final c0_2 nalStartCode;
  private final c0_2 nalLengthBuffer;

  private int nalLengthSize;
  private boolean hasOutputFormat;

  // State variables for a single frame.
  private boolean seenKeyframe;
  private int frameType;

  public VideoTagPayloadReader(b0_2 output) {
    super(output);
    nalStartCode = new c0_2(NalUnitUtil.NAL_START_CODE);
    nalLengthBuffer = new c0_2(4);
  }

  @Override protected boolean parseHeader(c0_2 data) throws TagParserException {
    int header = data.D();
    // High nibble is the frame type, low nibble the codec id.
    int frameType = (header >> 4) & 0x0F;
    int videoCodec = (header & 0x0F);

    if (videoCodec != 7) {
      // Only AVC is supported.
      throw new TagParserException("Video format not supported: " + videoCodec);
    }
    this.frameType = frameType;
    // Video info frames carry no sample, so their payload is not parsed.
    return frameType != VIDEO_FRAME_VIDEO_INFO;
  }

  @Override protected boolean parsePayload(c0_2 data, long timeUs)
      throws s2_2 {
    int packetType = data.D();

    int compositionTimeMs = data.o();
    // The composition offset is in milliseconds. A tag at 40,000 us with an 80 ms offset gives
    // 120,000 us.
    long compositionTimeUs = timeUs + (compositionTimeMs * 1000L);

    // Only the first sequence header sets the format. It returns false because it yields no
    // sample, so timestamp rebasing waits for real frames.
    if (packetType == AVC_PACKET_TYPE_SEQUENCE_HEADER && !hasOutputFormat) {
      // The remaining bytes are copied into a buffer of their own for configuration parsing.
      c0_2 videoSequence = new c0_2(new byte[data.a()]);
      data.j(videoSequence.d(), 0, data.a());
      kf.a_2 configuration = kf.a_2.b(videoSequence);
      nalLengthSize = configuration.b;
      y1_2 format =
          new y1_2.b_2()
              .e0("video/avc")
              .I(configuration.f)
              .j0(configuration.c)
              .Q(configuration.d)
              .a0(configuration.e)
              .T(configuration.a)
              .E();
      output.a(format);
      hasOutputFormat = true;
      return false;
    } else if (packetType == AVC_PACKET_TYPE_NALU && hasOutputFormat) {
      boolean isKeyframe = frameType == VIDEO_FRAME_KEYFRAME;
      // Samples are only written once a keyframe has been seen.
      if (!seenKeyframe && !isKeyframe) {
        return false;
      }
      // Zero the top three bytes of the array that we'll use to parse nal unit lengths, since
      // shorter length fields leave them unwritten.
      byte[] nalLengthData = nalLengthBuffer.d();
      nalLengthData[0] = 0;
      nalLengthData[1] = 0;
      nalLengthData[2] = 0;
      // Shorter length fields are read into the low bytes. A 2-byte size fills bytes 2 and 3 and
      // leaves bytes 0 and 1 zero.
      int nalUnitLengthFieldLengthDiff = 4 - nalLengthSize;
      // NAL units are length delimited, but the decoder requires start code delimited units.
      // Loop until we've written the sample to the track output, replacing length delimiters with
      // start codes as we encounter them.
      int bytesWritten = 0;
      while (data.a() > 0) {
        // Read the NAL length so that we know where we find the next one.
        if (data.a() < nalLengthSize) {
          throw new TagParserException("Truncated NAL unit length field");
        }
        data.j(nalLengthBuffer.d(), nalUnitLengthFieldLengthDiff, nalLengthSize);
        nalLengthBuffer.P(0);
        int nalUnitLength = nalLengthBuffer.H();
        // A length with the top bit set reads as negative, and any length must fit in the bytes
        // that remain.
        if (nalUnitLength < 0 || nalUnitLength > data.a()) {
          throw new TagParserException("Invalid NAL unit length: " + nalUnitLength);
        }

        // Write a start code for the current NAL unit.
        nalStartCode.P(0);
        output.f(nalStartCode, 4);
        // Each NAL adds 4 plus its length. Units of 10 and 20 bytes give 38.
        bytesWritten += 4;

        int bytesToWrite = nalUnitLength;
        // Write the payload of the NAL unit.
        output.f(data, bytesToWrite);
        bytesWritten += bytesToWrite;
      }
      // The sample size counts both the start codes and the payloads.
      output.b(
          compositionTimeUs, isKeyframe ? BUFFER_FLAG_KEY_FRAME : 0,
          bytesWritten, 0, null);
      // Once a keyframe has been written, non-key frames are accepted too.
      seenKeyframe = true;
      return true;
    } else {
      return false;
    }
  }

}
