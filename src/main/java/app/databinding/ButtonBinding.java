/*
 * Wraps a layout whose root is itself a MaterialButton with no child lookups, so bind only rejects
 * null with a NullPointerException and casts the view; a view of any other type throws a
 * ClassCastException.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonBinding implements ViewBinding {

  @NonNull
  private final MaterialButton rootView;

  private ButtonBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ButtonBinding((MaterialButton) rootView);
  }
}
