/*
 * Holds typed references to the four views of a checkbox row under a ConstraintLayout root, filled
 * once by bind from a view that already exists. bind looks each child up by id in a fixed order
 * and builds the object only when all four are found. Otherwise it turns the id of the first
 * missing child into a resource name and throws.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class CheckboxItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialCheckBox checkbox;

  public final MaterialTextView descriptionTextView;

  public final AppCompatImageView icon;

  public final MaterialTextView titleTextView;

  private CheckboxItemBinding(ConstraintLayout rootView, MaterialCheckBox checkbox,
      MaterialTextView descriptionTextView, AppCompatImageView icon,
      MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.descriptionTextView = descriptionTextView;
    this.icon = icon;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CheckboxItemBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it still holds the view
    // that was not found; with checkbox present but descriptionTextView absent, id is
    // R.id.descriptionTextView when the message is built.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      MaterialTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // This id comes from the drawee library's R class, not the app's, so the child must carry
      // that id.
      id = com.facebook.drawee.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four children are found; a root of
      // another type then throws ClassCastException.
      return new CheckboxItemBinding((ConstraintLayout) rootView, checkbox, descriptionTextView, icon, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
