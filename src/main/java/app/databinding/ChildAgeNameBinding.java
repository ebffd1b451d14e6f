/*
 * Gives typed access to the age and name text views inside a RelativeLayout root. There is no
 * inflate here, so callers pass an already inflated view to bind, which finds both children by id
 * and throws naming the first one missing.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class ChildAgeNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView ageTextView;

  @NonNull
  public final MaterialTextView nameTextView;

  private ChildAgeNameBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView ageTextView, @NonNull MaterialTextView nameTextView) {
    this.rootView = rootView;
    this.ageTextView = ageTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildAgeNameBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, the break happens at ageTextView, so only that id is reported.
    missingId: {
      id = R.id.ageTextView;
      MaterialTextView ageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      MaterialTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes both lookups but throws ClassCastException at
      // this cast.
      return new ChildAgeNameBinding((RelativeLayout) rootView, ageTextView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
