// Stand-in for the minified com.bumptech.glide.load.DataSource (bc.a_2): holds the real data source.
package bc;

import com.bumptech.glide.load.DataSource;

public final class a_2 {
  public final DataSource real;

  public a_2(DataSource real) {
    this.real = real;
  }
}
