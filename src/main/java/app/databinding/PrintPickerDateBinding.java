/*
 * Binds print_picker_date_layout, whose root is itself the AppCompatTextView dateText, so no child
 * lookup happens and rootView and dateText reference the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.elnevex.android.R;

import androidx.viewbinding.ViewBinding;

public final class PrintPickerDateBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView dateText;

  private PrintPickerDateBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView dateText) {
    this.rootView = rootView;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintPickerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.print_picker_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintPickerDateBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the id lookup other bindings use; a null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    AppCompatTextView dateText = (AppCompatTextView) rootView;

    return new PrintPickerDateBinding((AppCompatTextView) rootView, dateText);
  }
}
