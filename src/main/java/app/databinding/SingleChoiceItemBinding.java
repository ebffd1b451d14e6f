/*
 * Binds one single-choice list row, rooted at a ConstraintLayout, to its avatar image, checkbox
 * and name text. The only inflate overload ends in bind, which looks up the avatar, the checkbox
 * and the name in that order and throws for the first one absent. itemLayout is not looked up at
 * all: it is the root itself, so the binding exposes the row container under that name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class SingleChoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final MaterialCheckBox itemCheckbox;

  /**
   * The same object as rootView, because bind assigns it from the cast root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final MaterialTextView itemName;

  private SingleChoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull MaterialCheckBox itemCheckbox,
      @NonNull ConstraintLayout itemLayout, @NonNull MaterialTextView itemName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemCheckbox = itemCheckbox;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row's root rather than parent; parent only lends layout
    // params, and addView attaches it when asked. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.single_choice_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceItemBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the exception below.
    int id;
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.itemCheckbox;
      MaterialCheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      // No id check is needed because the root itself is used; id keeps R.id.itemCheckbox here,
      // and the next lookup overwrites it.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.itemName;
      MaterialTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemLayout, and the cast throws
      // ClassCastException unless it is a ConstraintLayout.
      return new SingleChoiceItemBinding((ConstraintLayout) rootView, avatar, itemCheckbox,
          itemLayout, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the missing id into a readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
