// Stand-in for the minified com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream (kc.e0_2):
// is the real stream.
package kc;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

public class e0_2 extends RecyclableBufferedInputStream {
  public e0_2(InputStream in, ArrayPool byteArrayPool) {
    super(in, byteArrayPool);
  }
}
