package media.extractor;

import com.google.android.exoplayer2.util.Log;

/**
 * Parses and handles CEA-608/708 messages embedded in SEI NAL units.
 */
public abstract class CeaUtil {

  /**
   * Consumes the unescaped contents of a SEI NAL unit, parsing one or more embedded CEA-608/708
   * closed caption messages and writing them to all of the given outputs.
   *
   * @param presentationTimeUs The presentation time in microseconds for a current sample.
   * @param seiBuffer {@link jf.c0_2} associated with a SEI container.
   * @param outputs Array of {@link TrackOutput} to write CEA-608/708 to.
   */
  public static void parseSeiNalUnits(
      long presentationTimeUs, jf.c0_2 seiBuffer, TrackOutput[] outputs) {
    while (seiBuffer.a() > 1 /* last byte will be rbspStopOneBit */ ) {
      int payloadType = readSeiValue(seiBuffer);
      int payloadSize = readSeiValue(seiBuffer);
      // Computed before any field is read, so unsupported or partly read payloads are still
      // skipped whole.
      int nextPayloadPosition = seiBuffer.e() + payloadSize;

      // A supported message has payload type 4, country code 0xB5, provider code 0x31 or 0x2F
      // and user data type code 0x03; with provider code 0x31 the user identifier must also be
      // 0x47413934 ("GA94").

      if (payloadSize > -1 // '-1' means a payload reading error
          && payloadSize <= seiBuffer.a()) {
        // Type 4 payloads shorter than 8 bytes are skipped without reading any field.
        if (payloadType == 4
            && payloadSize >= 8) {
          int countryCode = seiBuffer.D();
          int providerCode = seiBuffer.J();
          int userIdentifier =
              (providerCode == 0x31 /* provider_code */) ? seiBuffer.n() : 0;
          int userDataTypeCode = seiBuffer.D();

          if (providerCode == 0x2F) {
            seiBuffer.Q(1);
          }

          boolean messageIsSupportedCeaPayload =
              countryCode == 0xB5
                  && (providerCode == 0x31 || providerCode == 0x2F)
                  && userDataTypeCode == 0x03;
          if (providerCode == 0x31) {
            messageIsSupportedCeaPayload &= userIdentifier == 0x47413934;
          }

          if (messageIsSupportedCeaPayload) {
            consumeCeaPayload(presentationTimeUs, seiBuffer, outputs);
          }
        }
      } else {
        Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
        nextPayloadPosition = seiBuffer.f();
      }

      // Move the buffer to the right place and skip over any fields we've chosen to ignore.
      seiBuffer.P(nextPayloadPosition);
    }

    // Ignore the rbsp_trailing_bits.
  }

  /**
   * Caption bytes are written only when bit 0x40 of the header is set. cc_count is the low five
   * bits, so at most 31 triplets or 93 bytes; for example, header 0x43 gives 3 triplets and 9
   * bytes.
   */
  public static void consumeCeaPayload(
      long presentationTimeUs, jf.c0_2 payload, TrackOutput[] outputs) {
    int ccDataHeader = payload.D();
    if ((ccDataHeader & 0x40) != 0) { // process_cc_data_flag
      payload.Q(1);

      // There are `cc_count` sets of 3 bytes containing the caption payload.
      int byteCount = 3 * (ccDataHeader & 31);

      // Output the message to all trackOutputs
      int nextAtomPosition = payload.e();
      for (TrackOutput output : outputs) {
        payload.P(nextAtomPosition);
        output.appendData(payload, byteCount);
        // When the time equals the -9223372036854775807L sentinel, the bytes are appended but no
        // sample metadata is written for them.
        if (presentationTimeUs != -9223372036854775807L) {
          output.sampleMetadata(presentationTimeUs, 1, byteCount, 0, null);
        }
      }
    }
  }

  // Sums bytes until one is not 0xFF; returns -1 if the buffer runs out first.
  private static int readSeiValue(jf.c0_2 buffer) {
    // Example: reads of 0xFF, 0xFF and 0x05 give 255 + 255 + 5 = 515.
    int value = 0;
    int b;
    do {
      if (buffer.a() == 0) {
        return -1;
      }
      b = buffer.D();
      value += b;
    } while (b == 0xFF);
    return value;
  }
}
