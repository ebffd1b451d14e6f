/*
 * Binds a layout rooted at a ConstraintLayout that contains three NumberPicker children with the
 * ids feetPicker, fractionPicker and inchesPicker. inflate builds the tree from
 * fragment_imperial_height and passes it to bind. bind resolves the pickers in the order feet,
 * fraction, inches and constructs the binding only when all three are found. Only references are
 * held here: no picker range, value or listener is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class ImperialHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker feetPicker;

  @NonNull
  public final NumberPicker fractionPicker;

  @NonNull
  public final NumberPicker inchesPicker;

  private ImperialHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker feetPicker, @NonNull NumberPicker fractionPicker,
      @NonNull NumberPicker inchesPicker) {
    this.rootView = rootView;
    this.feetPicker = feetPicker;
    this.fractionPicker = fractionPicker;
    this.inchesPicker = inchesPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImperialHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false. If attachToParent is true, parent must be non-null, since addView
    // is then called on it.
    View root = inflater.inflate(R.layout.fragment_imperial_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImperialHeightBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if inchesPicker is absent, the break leaves id
    // equal to R.id.inchesPicker, and the exception below names that view.
    missingId: {
      id = R.id.feetPicker;
      NumberPicker feetPicker = ViewBindings.findChildViewById(rootView, id);
      if (feetPicker == null) {
        break missingId;
      }

      id = R.id.fractionPicker;
      NumberPicker fractionPicker = ViewBindings.findChildViewById(rootView, id);
      if (fractionPicker == null) {
        break missingId;
      }

      id = R.id.inchesPicker;
      NumberPicker inchesPicker = ViewBindings.findChildViewById(rootView, id);
      if (inchesPicker == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ImperialHeightBinding((ConstraintLayout) rootView, feetPicker, fractionPicker,
          inchesPicker);
    }
    // Reached only through a break. getResourceName converts the id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
