/*
 * Binds DebugMenuActivity's two RadioGroup fields to the views with matching ids under the given
 * source view, and sets them back to null on unbind.
 */
package com.elnevex.android.feature.debugmenu;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevex.android.R;

public class DebugMenuActivity_ViewBinding implements Unbinder {
  private DebugMenuActivity target;

  public DebugMenuActivity_ViewBinding(DebugMenuActivity target, View source) {
    this.target = target;

    // Each lookup passes a field description string, which Butter Knife's Utils uses to name the
    // field when the view is missing or has the wrong type.
    target.endpointSelectionRadioGroup =
        Utils.findRequiredViewAsType(source,
            R.id.radiogroup_endpoint_selection, "field 'endpointSelectionRadioGroup'",
            RadioGroup.class);
    target.timeWarpFrequencySelectionRadioGroup =
        Utils.findRequiredViewAsType(source,
            R.id.radiogroup_time_warp_frequency_selection, "field 'timeWarpFrequencySelectionRadioGroup'",
            RadioGroup.class);
  }

  @Override
  public void unbind() {
    DebugMenuActivity target = this.target;
    // Because target is cleared below, unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.endpointSelectionRadioGroup = null;
    target.timeWarpFrequencySelectionRadioGroup = null;
  }
}
