// Stand-in for the minified com.bumptech.glide.load.engine.GlideException (dc.q_2): holds the real exception
// (f = getRootCauses).
package dc;

import com.bumptech.glide.load.engine.GlideException;

import java.util.List;

public final class q_2 {
  public final GlideException real;

  public q_2(GlideException real) {
    this.real = real;
  }

  public List<Throwable> f() {
    return real.getRootCauses();
  }
}
