/*
 * The factory handed out as FlvExtractor.FACTORY. Each call to a() returns a new one-element
 * FlvExtractor array, and b delegates to n_2.a.
 */
package media.flv;

import android.net.Uri;

import java.util.Map;

import media.extractor.i_2;
import media.extractor.n_2;
import media.extractor.o_2;

public final class FlvExtractorsFactory implements o_2 {

  @Override
  public final i_2[] a() {
    return FlvExtractor.getExtractors();
  }

  @Override
  public i_2[] b(Uri uri, Map map) {
    return n_2.a(this, uri, map);
  }
}
