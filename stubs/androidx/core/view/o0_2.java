// Stands in for androidx.core.view.ViewGroupKt (core-ktx, minified o0_2; not on the class path):
// a = getChildren, the group's child views in order.
package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public final class o0_2 {
  private o0_2() {
  }

  public static Iterable<View> a(ViewGroup viewGroup) {
    List<View> children = new ArrayList<>(viewGroup.getChildCount());
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      children.add(viewGroup.getChildAt(i));
    }
    return children;
  }
}
