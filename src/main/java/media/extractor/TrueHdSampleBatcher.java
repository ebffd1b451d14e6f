package media.extractor;

import com.google.android.exoplayer2.audio.Ac3Util;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;

import media.extractor.j_2;

/**
 * Batches TrueHD samples together.
 */
public final class TrueHdSampleBatcher {

  /**
   * Buffer for peeking the sample header.
   */
  private final byte[] headerBuffer = new byte[10];

  private int chunkCount;
  private int totalSize;
  private long firstTimeUs;
  private int firstFlags;
  private int offset;
  private boolean started;

  /**
   * Flushes the batch of samples and resets it.
   */
  public void flushBatch(TrackOutput output, TrackOutput.CryptoInfo cryptoData) {
    // An empty batch writes nothing. The offset written is the one from the most recently appended
    // sample.
    if (chunkCount > 0) {
      output.sampleMetadata(firstTimeUs, firstFlags, totalSize, offset, cryptoData);
      chunkCount = 0;
    }
  }

  /**
   * Resets the TrueHD sample batcher.
   */
  public void reset() {
    // Drops any pending batch without writing it, and batching stays off until readHeader sets
    // started again.
    started = false;
    chunkCount = 0;
  }

  /**
   * Appends a sample to the batch and flushes the batch once it holds 16 samples.
   *
   * @param output     The target track output.
   * @param timeUs     The timestamp of the sample.
   * @param flags      The flags for the sample.
   * @param size       The size of the sample, in bytes.
   * @param offset     The offset of the sample.
   * @param cryptoData Additional sample data passed on when flushing.
   */
  public void append(
      TrackOutput output,
      long timeUs,
      int flags,
      int size,
      int offset,
      TrackOutput.CryptoInfo cryptoData) {
    // This call runs before the started test, so it sees every sample, including ones appended
    // before batching starts.
    Assertions.checkState(
        this.offset <= offset + size,
        "TrueHD chunk samples must be contiguous in the sample queue.");
    // Before readHeader sets started, append records nothing and never writes metadata.
    if (!started) {
      return;
    }

    // The first sample of a batch fixes its time and flags; later samples only add size and
    // advance offset.
    if (chunkCount++ == 0) {
      firstTimeUs = timeUs;
      firstFlags = flags;
      totalSize = 0;
    }
    totalSize += size;
    this.offset = offset;

    // At 16 samples the batch is written as one sample; for example, 16 chunks of 40 bytes become
    // a 640-byte sample stamped with the first chunk's time.
    if (chunkCount >= 16) {
      flushBatch(output, cryptoData);
    }
  }

  /**
   * Peeks the TrueHD sample header until batching has started.
   *
   * @param input The input to read the header from.
   * @throws IOException If an error occurred reading from the input.
   */
  public void readHeader(j_2 input) throws IOException {
    // Once started is set, it stays set until reset, so the header is examined only until batching
    // begins.
    if (started) {
      return;
    }

    input.t(headerBuffer, 0, headerBuffer.length);
    input.o();
    if (Ac3Util.parseTrueHdSyncframeAudioSampleCount(headerBuffer) != 0) {
      started = true;
    }
  }
}
