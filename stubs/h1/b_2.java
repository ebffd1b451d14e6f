// Stands in for androidx.viewbinding.ViewBindings (minified h1.b_2): a = findChildViewById.
package h1;

import android.view.View;

public final class b_2 {
  private b_2() {
  }

  public static <T extends View> T a(View rootView, int id) {
    return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
  }
}
