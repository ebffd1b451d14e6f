// Stand-in for the minified com.google.android.exoplayer2.extractor.ExtractorsFactory (media.extractor.o_2): is the
// real interface and hands createExtractors to the minified a and b the app's factory implements.
package media.extractor;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

public interface o_2 extends ExtractorsFactory {
  i_2[] a();

  i_2[] b(Uri uri, Map responseHeaders);

  @Override
  default i_2[] createExtractors() {
    return a();
  }

  @Override
  default i_2[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    return b(uri, responseHeaders);
  }
}
