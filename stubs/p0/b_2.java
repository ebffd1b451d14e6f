// Stands in for androidx.palette.graphics.Palette (minified p0.b_2): b = from(Bitmap).
package p0;

import android.graphics.Bitmap;
import androidx.palette.graphics.Palette;

public final class b_2 {
  private b_2() {
  }

  public static Palette.Builder b(Bitmap bitmap) {
    return Palette.from(bitmap);
  }
}
