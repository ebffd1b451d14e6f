/*
 * Gives typed access to an item layout pairing a SwitchMaterial with a title text under a
 * ConstraintLayout root. There is no inflate here, so the caller supplies a view inflated
 * elsewhere and bind looks up both children. It throws a NullPointerException naming the first
 * missing id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class GlobalSwitchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial globalSwitch;

  @NonNull
  public final AppCompatTextView itemTitle;

  private GlobalSwitchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial globalSwitch, @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.globalSwitch = globalSwitch;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSwitchItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // globalSwitch is checked before itemTitle, so if both are absent only globalSwitch is named.
    missingId: {
      id = R.id.globalSwitch;
      SwitchMaterial globalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (globalSwitch == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Both children were found; the cast requires the root to be a ConstraintLayout.
      return new GlobalSwitchItemBinding((ConstraintLayout) rootView, globalSwitch, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
