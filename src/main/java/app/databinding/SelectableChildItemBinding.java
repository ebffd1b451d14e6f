/*
 * Binds a selectable child row: a SimpleDraweeView avatar, a badge image, a checkbox, a name
 * label, and the ConstraintLayout root, which is also exposed as contentLayout. inflate builds the
 * row detached, adds it to the parent when asked, and passes it to bind. bind finds the four
 * children in order and throws naming the first missing id; otherwise it returns the binding.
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

public final class SelectableChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final MaterialCheckBox childFilterCheckbox;

  @NonNull
  public final MaterialTextView childName;

  /**
   * This refers to the same view object as rootView; no separate child with its own id is looked
   * up for it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  private SelectableChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull AppCompatImageView badge,
      @NonNull MaterialCheckBox childFilterCheckbox, @NonNull MaterialTextView childName,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badge = badge;
    this.childFilterCheckbox = childFilterCheckbox;
    this.childName = childName;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selectable_child_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups run in the order avatar, badge, childFilterCheckbox, childName. contentLayout is
   * taken from the root by a cast, so a root that is not a ConstraintLayout fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static SelectableChildItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badge;
      AppCompatImageView badge = ViewBindings.findChildViewById(rootView, R.id.badge);
      if (badge == null) {
        break missingId;
      }

      id = R.id.childFilterCheckbox;
      MaterialCheckBox childFilterCheckbox = ViewBindings.findChildViewById(rootView, R.id.childFilterCheckbox);
      if (childFilterCheckbox == null) {
        break missingId;
      }

      id = R.id.childName;
      MaterialTextView childName = ViewBindings.findChildViewById(rootView, R.id.childName);
      if (childName == null) {
        break missingId;
      }

      // This is reached only after all four children were found, so the cast is the last check
      // before construction.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new SelectableChildItemBinding((ConstraintLayout) rootView, avatar, badge,
          childFilterCheckbox, childName, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
