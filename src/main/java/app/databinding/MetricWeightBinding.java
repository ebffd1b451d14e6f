/*
 * Gives typed access to a layout with two NumberPicker views under a ConstraintLayout root.
 * inflate builds R.layout.fragment_metric_weight and passes the root to bind. bind looks up both
 * pickers and returns an instance, or throws a NullPointerException naming the first missing id.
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

public final class MetricWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through the id hgPicker, which is checked before the second picker.
   */
  @NonNull
  public final NumberPicker hgPicker;

  /**
   * Field name and id differ: this picker is found through R.id.kgPicker, not an id named
   * weightPicker.
   */
  @NonNull
  public final NumberPicker weightPicker;

  private MetricWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker hgPicker, @NonNull NumberPicker weightPicker) {
    this.rootView = rootView;
    this.hgPicker = hgPicker;
    this.weightPicker = weightPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetricWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true the root is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_metric_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetricWeightBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.hgPicker;
      NumberPicker hgPicker = ViewBindings.findChildViewById(rootView, id);
      if (hgPicker == null) {
        break missingId;
      }

      id = R.id.kgPicker;
      NumberPicker weightPicker = ViewBindings.findChildViewById(rootView, id);
      if (weightPicker == null) {
        break missingId;
      }

      // Both pickers exist at this point. Their ranges and values are not set here, so they keep
      // whatever the layout or the caller gives them.
      return new MetricWeightBinding((ConstraintLayout) rootView, hgPicker, weightPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
