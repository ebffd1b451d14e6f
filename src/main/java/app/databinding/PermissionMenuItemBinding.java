/*
 * Binds a single permission menu row, rooted in a ConstraintLayout, to its icon, switch and title.
 * inflate builds permission_menu_item and hands the root to bind. bind finds the three children by
 * id in that order and builds the binding only if all are present; otherwise it throws, naming the
 * first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class PermissionMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView permissionMenuItemIcon;

  @NonNull
  public final SwitchMaterial permissionMenuItemSwitch;

  @NonNull
  public final AppCompatTextView permissionMenuItemTitle;

  private PermissionMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView permissionMenuItemIcon,
      @NonNull SwitchMaterial permissionMenuItemSwitch,
      @NonNull AppCompatTextView permissionMenuItemTitle) {
    this.rootView = rootView;
    this.permissionMenuItemIcon = permissionMenuItemIcon;
    this.permissionMenuItemSwitch = permissionMenuItemSwitch;
    this.permissionMenuItemTitle = permissionMenuItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.permission_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionMenuItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.permissionMenuItemIcon;
      AppCompatImageView permissionMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.permissionMenuItemSwitch;
      SwitchMaterial permissionMenuItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (permissionMenuItemSwitch == null) {
        break missingId;
      }

      id = R.id.permissionMenuItemTitle;
      AppCompatTextView permissionMenuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionMenuItemTitle == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast, so a root of another layout type throws
      // ClassCastException rather than the missing-view message.
      return new PermissionMenuItemBinding((ConstraintLayout) rootView, permissionMenuItemIcon,
          permissionMenuItemSwitch, permissionMenuItemTitle);
    }
    // For example, icon and switch present but title absent leaves id at permissionMenuItemTitle,
    // and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
