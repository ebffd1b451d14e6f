/*
 * Exposes the frequency spinner of an already inflated view whose root is a ConstraintLayout.
 * There is no inflate method, so callers obtain the view elsewhere and pass it to bind, which
 * looks the spinner up once and fails at once if it is absent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class FrequencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSpinner frequencySpinner;

  private FrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner frequencySpinner) {
    this.rootView = rootView;
    this.frequencySpinner = frequencySpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequencyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.frequencySpinner;
      AppCompatSpinner frequencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (frequencySpinner == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new FrequencyBinding((ConstraintLayout) rootView, frequencySpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
