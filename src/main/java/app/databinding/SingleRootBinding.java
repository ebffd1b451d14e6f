/*
 * Wraps a bare FrameLayout root with no child lookups. bind only rejects a null view and then
 * casts it, so any view that is not a FrameLayout throws ClassCastException.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SingleRootBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRootBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SingleRootBinding((FrameLayout) rootView);
  }
}
