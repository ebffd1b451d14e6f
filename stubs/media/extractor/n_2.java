// Stand-in for the minified desugared companion of ExtractorsFactory's default createExtractors(Uri, Map)
// (media.extractor.n_2): a hands back the factory's createExtractors(), as the real default does.
package media.extractor;

import android.net.Uri;

import java.util.Map;

public final class n_2 {
  private n_2() {
  }

  public static i_2[] a(o_2 factory, Uri uri, Map responseHeaders) {
    return factory.a();
  }
}
