/*
 * Binds the debug menu layout, whose root is a LinearLayout, to typed references for its two
 * RadioGroups. Both inflate overloads end in bind, which can also be called on a root inflated
 * elsewhere. bind looks up the endpoint group and then the time-warp group, and throws for the
 * first one absent, so a built instance holds no null group.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class ActivityDebugMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup endpointSelectionGroup;

  @NonNull
  public final RadioGroup timeWarpFrequencyGroup;

  private ActivityDebugMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup endpointSelectionGroup, @NonNull RadioGroup timeWarpFrequencyGroup) {
    this.rootView = rootView;
    this.endpointSelectionGroup = endpointSelectionGroup;
    this.timeWarpFrequencyGroup = timeWarpFrequencyGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind
    // needs; a non-null parent still supplies layout params, and addView attaches it afterwards.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_debug_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugMenuBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the exception below.
    int id;
    missingId: {
      id = R.id.radiogroup_endpoint_selection;
      RadioGroup endpointSelectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (endpointSelectionGroup == null) {
        break missingId;
      }

      id = R.id.radiogroup_time_warp_frequency_selection;
      RadioGroup timeWarpFrequencyGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeWarpFrequencyGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the found root is a LinearLayout.
      return new ActivityDebugMenuBinding((LinearLayout) rootView, endpointSelectionGroup,
          timeWarpFrequencyGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
