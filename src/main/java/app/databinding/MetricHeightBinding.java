/*
 * Binds the fragment_metric_height layout, whose ConstraintLayout root holds two NumberPickers,
 * cmPicker and mmPicker. inflate always creates the tree unattached, attaches it by hand when
 * asked, then calls bind. bind finds both pickers by id, checking cmPicker first, and throws
 * NullPointerException carrying the resource name of the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevex.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MetricHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker cmPicker;

  @NonNull
  public final NumberPicker mmPicker;

  private MetricHeightBinding(@NonNull ConstraintLayout rootView, @NonNull NumberPicker cmPicker,
      @NonNull NumberPicker mmPicker) {
    this.rootView = rootView;
    this.cmPicker = cmPicker;
    this.mmPicker = mmPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetricHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the new root; parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_metric_height, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetricHeightBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.cmPicker;
      NumberPicker cmPicker = ViewBindings.findChildViewById(rootView, id);
      if (cmPicker == null) {
        break missingId;
      }

      id = R.id.mmPicker;
      NumberPicker mmPicker = ViewBindings.findChildViewById(rootView, id);
      if (mmPicker == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new MetricHeightBinding((ConstraintLayout) rootView, cmPicker, mmPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
