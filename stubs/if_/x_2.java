// Stand-in for the minified com.google.android.exoplayer2.upstream.DefaultDataSource (if_.x_2) with its Factory (a_2):
// the Factory is a real DataSource.Factory handing on to DefaultDataSourceFactory.
package if_;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class x_2 {
  private x_2() {
  }

  public static final class a_2 implements DataSource.Factory {
    private final DefaultDataSourceFactory real;

    public a_2(Context context) {
      this.real = new DefaultDataSourceFactory(context);
    }

    @Override
    public DataSource createDataSource() {
      return real.createDataSource();
    }
  }
}
