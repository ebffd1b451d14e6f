// Stand-in for the minified com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool (ec.b_2): is the real interface.
package ec;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface b_2 extends ArrayPool {
}
