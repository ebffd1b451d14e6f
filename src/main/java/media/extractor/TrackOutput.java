package media.extractor;

import com.google.android.exoplayer2.upstream.DataReader;

import java.io.IOException;
import java.util.Arrays;

import md.y1_2;

/**
 * Receives a track's format, sample data and sample metadata.
 */
public interface TrackOutput {

  int readSampleFromInput(DataReader input, int length, boolean allowEndOfInput)
      throws IOException;

  int readSampleFromInputPadded(DataReader input, int length, boolean allowEndOfInput,
      int padding) throws IOException;

  /**
   * Called to append to the current sample.
   *
   * @param buffer A {@link jf.c0_2} from which the sample data should be read.
   * @param length The number of bytes to read.
   */
  void appendData(jf.c0_2 buffer, int length);

  /**
   * Like {@link #appendData(jf.c0_2, int)} but with a padding argument.
   *
   * @param buffer  A {@link jf.c0_2} from which the sample data should be read.
   * @param length  The number of bytes to read.
   * @param padding The amount of padding bytes.
   */
  void appendSampleData(jf.c0_2 buffer, int length, int padding);

  /**
   * Sets the track format.
   *
   * @param format The track format.
   */
  void format(y1_2 format);

  /**
   * Called to write a sample's metadata to the track.
   *
   * @param timeUs     The timestamp of the sample.
   * @param flags      Flags that accompany the sample.
   * @param size       The size of the sample data, in bytes.
   * @param offset     The offset of the sample.
   * @param cryptoInfo Additional sample data; may be null.
   */
  void sampleMetadata(
      long timeUs, int flags, int size, int offset, CryptoInfo cryptoInfo);

  /**
   * Data passed along with a sample's metadata.
   */
  final class CryptoInfo {

    public final int size;
    public final byte[] data;
    public final int offset;
    public final int padding;

    /**
     * The data array is stored as passed, not copied, so changing it later changes equals and
     * hashCode.
     */
    public CryptoInfo(int size, byte[] data, int offset, int padding) {
      this.size = size;
      this.data = data;
      this.offset = offset;
      this.padding = padding;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || CryptoInfo.class != o.getClass()) {
        return false;
      }
      CryptoInfo other = (CryptoInfo) o;
      // The data is compared by content, so two instances holding equal bytes in different arrays
      // are equal.
      return size == other.size
          && offset == other.offset
          && padding == other.padding
          && Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
      // Uses Arrays.hashCode to stay consistent with the content comparison in equals.
      int result = size;
      result = 31 * result + Arrays.hashCode(data);
      result = 31 * result + offset;
      result = 31 * result + padding;
      return result;
    }

  }
}
