// Stand-in for the minified com.google.android.exoplayer2.extractor.Extractor (media.extractor.i_2): is the real
// interface and hands its calls to the minified members the app's extractors implement (g sniff, c init, a seek,
// f read).
package media.extractor;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;

import java.io.IOException;

public interface i_2 extends Extractor {
  boolean g(j_2 input) throws IOException;

  void c(k_2 output);

  void a(long position, long timeUs);

  int f(j_2 input, x_2 seekPosition) throws IOException;

  @Override
  default boolean sniff(ExtractorInput input) throws IOException {
    return g(j_2.of(input));
  }

  @Override
  default void init(ExtractorOutput output) {
    c(k_2.of(output));
  }

  @Override
  default void seek(long position, long timeUs) {
    a(position, timeUs);
  }

  @Override
  default int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    x_2 holder = new x_2();
    holder.a = seekPosition.position;
    int result = f(j_2.of(input), holder);
    seekPosition.position = holder.a;
    return result;
  }
}
