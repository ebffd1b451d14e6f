package media.extractor;

import com.google.android.exoplayer2.upstream.DataReader;

import java.io.IOException;

/**
 * Helpers that call {@link TrackOutput} methods with zero padding.
 */
public abstract class TrackOutputs {
  /**
   * Calls {@link TrackOutput#readSampleFromInputPadded(DataReader, int, boolean, int)}.
   */
  public static int readFromInput(TrackOutput trackOutput, DataReader input, int length,
      boolean allowEndOfInput)
      throws IOException {
    // Padding is always 0; call readSampleFromInputPadded directly when padding bytes are needed.
    return trackOutput.readSampleFromInputPadded(input, length, allowEndOfInput, 0);
  }

/**
 * Calls {@link TrackOutput#appendSampleData(jf.c0_2, int, int)}.
 */
public static void appendFromBuffer(TrackOutput trackOutput, jf.c0_2 buffer, int length) {
  // Padding is always 0 here.
  trackOutput.appendSampleData(buffer, length, 0);
}

}
