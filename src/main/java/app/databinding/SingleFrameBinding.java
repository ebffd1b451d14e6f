/*
 * Wraps a view that has no children to look up, keeping only the root cast to FrameLayout; only
 * bind is offered, with no inflate.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  private SingleFrameBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SingleFrameBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else rejects null before the cast, and casting null in Java
    // succeeds without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SingleFrameBinding((FrameLayout) rootView);
  }
}
