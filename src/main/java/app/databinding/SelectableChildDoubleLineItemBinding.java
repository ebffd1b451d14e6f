/*
 * Binds the layout R.layout.selectable_child_double_line_item_layout. bind finds five children by
 * id, a SimpleDraweeView avatar, a badge image, a MaterialCheckBox and two MaterialTextView lines,
 * and stores them with the ConstraintLayout root, which also serves as the container field. The
 * first absent id ends bind with a NullPointerException naming it; otherwise every field is set.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class SelectableChildDoubleLineItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final SimpleDraweeView avatar;

  @NonNull public final AppCompatImageView badge;

  @NonNull public final MaterialCheckBox childFilterCheckbox;

  @NonNull public final MaterialTextView childName;

  @NonNull public final ConstraintLayout container;

  @NonNull public final MaterialTextView secondLine;

  private SelectableChildDoubleLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull AppCompatImageView badge,
      @NonNull MaterialCheckBox childFilterCheckbox, @NonNull MaterialTextView childName,
      @NonNull ConstraintLayout container, @NonNull MaterialTextView secondLine) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badge = badge;
    this.childFilterCheckbox = childFilterCheckbox;
    this.childName = childName;
    this.container = container;
    this.secondLine = secondLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableChildDoubleLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the add is done below when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.selectable_child_double_line_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectableChildDoubleLineItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.avatar;
      // A view with this id that is not a SimpleDraweeView fails at this assignment with
      // ClassCastException rather than at the null check.
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badge;
      AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.childFilterCheckbox;
      MaterialCheckBox childFilterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (childFilterCheckbox == null) {
        break missingId;
      }

      id = R.id.childName;
      MaterialTextView childName = ViewBindings.findChildViewById(rootView, id);
      if (childName == null) {
        break missingId;
      }

      // container is the root itself, because findChildViewById searches only below the root. The
      // cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after four finds and before secondLine is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.secondLine;
      MaterialTextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both fields hold one object.
      return new SelectableChildDoubleLineItemBinding((ConstraintLayout) rootView, avatar, badge,
          childFilterCheckbox, childName, container, secondLine);
    }
    // Example: with avatar, badge and childFilterCheckbox found but childName absent, id holds
    // R.id.childName, and the container cast and the secondLine lookup never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
