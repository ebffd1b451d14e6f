/*
 * Binds a view that is itself a MaterialToolbar. bind rejects null, casts the root, and stores
 * that same object as both the root and the toolbar field. There is no inflate method, so callers
 * must pass a view that already exists.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding3 implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ToolbarBinding3(@NonNull MaterialToolbar rootView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding3 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here. A root of any other type throws ClassCastException.
    MaterialToolbar toolbar = (MaterialToolbar) rootView;

    return new ToolbarBinding3((MaterialToolbar) rootView, toolbar);
  }
}
