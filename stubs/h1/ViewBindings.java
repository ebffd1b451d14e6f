// Stands in for androidx.viewbinding.ViewBindings (under the minified package h1).
package h1;

import android.view.View;

public final class ViewBindings {
  private ViewBindings() {
  }

  public static <T extends View> T findChildViewById(View rootView, int id) {
    return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
  }
}
