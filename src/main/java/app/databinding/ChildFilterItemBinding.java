/*
 * Binds one filter list item, rooted at a ConstraintLayout, to its checkbox, name text and icon.
 * Only the three-argument inflate exists, so callers always state a parent and whether to attach.
 * bind resolves the checkbox, the name and the icon in that order and throws for the first one
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class ChildFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final AppCompatImageView iconView;

  private ChildFilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox checkBox,
      @NonNull MaterialTextView nameTextView, @NonNull AppCompatImageView iconView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.nameTextView = nameTextView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated item root as the return value; a given parent still provides layout
    // params, and addView attaches when asked. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.child_filter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildFilterItemBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the exception below.
    int id;
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.childNameTextView;
      MaterialTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The icon id is read from com.facebook.drawee.R instead of the app's R class; the lookup
      // matches only a child whose id equals that value.
      id = com.facebook.drawee.R.id.icon;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ChildFilterItemBinding((ConstraintLayout) rootView, checkBox, nameTextView,
          iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because id is updated before each lookup, the message names the view that was actually
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
