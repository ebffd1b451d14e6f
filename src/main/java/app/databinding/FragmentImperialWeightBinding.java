/*
 * Holds typed references to two NumberPicker children, ouncePicker and poundPicker, taken from the
 * fragment_imperial_weight layout by inflate or from an existing root by bind. bind requires both
 * and throws naming whichever is missing first, checking the ounce picker before the pound picker.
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

public final class FragmentImperialWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker ouncePicker;

  @NonNull
  public final NumberPicker poundPicker;

  private FragmentImperialWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker ouncePicker, @NonNull NumberPicker poundPicker) {
    this.rootView = rootView;
    this.ouncePicker = ouncePicker;
    this.poundPicker = poundPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImperialWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_imperial_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImperialWeightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ouncePicker;
      // The ounce picker is checked first, so if both pickers are absent the message names
      // ouncePicker. This class sets no ranges or values on either picker.
      NumberPicker ouncePicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (ouncePicker == null) {
        break missingId;
      }

      id = R.id.poundPicker;
      NumberPicker poundPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (poundPicker == null) {
        break missingId;
      }

      // Both pickers are passed in the constructor's order, ounces then pounds, and the root's
      // cast to ConstraintLayout is checked only now.
      return new FragmentImperialWeightBinding((ConstraintLayout) rootView, ouncePicker,
          poundPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
