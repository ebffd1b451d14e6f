// Stand-in for the minified com.bumptech.glide.request.target.Target (tc.h_2): holds the real target.
package tc;

import com.bumptech.glide.request.target.Target;

public final class h_2 {
  public final Target<?> real;

  public h_2(Target<?> real) {
    this.real = real;
  }
}
