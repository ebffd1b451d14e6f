/*
 * Wraps a layout that has no looked-up children: bind only rejects null and casts the view to
 * FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FullScreenLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FullScreenLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null view is named by its parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FullScreenLoadingBinding((FrameLayout) rootView);
  }
}
