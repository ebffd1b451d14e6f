/*
 * Keeps typed references to a checkbox and a text view inside a ConstraintLayout root. inflate
 * builds the layout and hands its root to bind, which finds both children by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class DatePickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox datePickerCheckbox;

  @NonNull
  public final AppCompatTextView datePickerText;

  private DatePickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox datePickerCheckbox, @NonNull AppCompatTextView datePickerText) {
    this.rootView = rootView;
    this.datePickerCheckbox = datePickerCheckbox;
    this.datePickerText = datePickerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching is then done by addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.date_picker_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out past the return, leaving id at the value that was
    // not found.
    missingId: {
      id = R.id.datePickerCheckbox;
      AppCompatCheckBox datePickerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (datePickerCheckbox == null) {
        break missingId;
      }

      id = R.id.datePickerText;
      AppCompatTextView datePickerText = ViewBindings.findChildViewById(rootView, id);
      if (datePickerText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a ConstraintLayout fails the
      // cast with ClassCastException.
      return new DatePickerItemBinding((ConstraintLayout) rootView, datePickerCheckbox,
          datePickerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
