/*
 * Binds one item row made of an icon inside a container, a checkbox and a name text, rooted at a
 * ConstraintLayout. inflate creates the row and passes it to bind. bind resolves four children by
 * id and throws with the resource name of the first absent one. The root is exposed twice: as
 * rootView through getRoot and as itemLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class SingleChoiceIconItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final MaterialCheckBox itemCheckbox;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final MaterialTextView itemName;

  private SingleChoiceIconItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull FrameLayout iconContainer,
      @NonNull MaterialCheckBox itemCheckbox, @NonNull ConstraintLayout itemLayout,
      @NonNull MaterialTextView itemName) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconContainer = iconContainer;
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
  public static SingleChoiceIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified because the imported R is com.facebook.drawee.R.
    // attachToRoot false keeps the returned view as the row root, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(com.elnevex.android.R.layout.single_choice_icon_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceIconItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This id comes from the imported com.facebook.drawee.R, unlike the other three, which use
      // com.elnevex.android.R. The icon view must therefore carry that resource id in the layout.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.elnevex.android.R.id.iconContainer;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = com.elnevex.android.R.id.itemCheckbox;
      MaterialCheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      // The row root doubles as itemLayout. It is assigned between lookups, needs no id, and never
      // causes a break.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = com.elnevex.android.R.id.itemName;
      MaterialTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the row root is not a ConstraintLayout.
      return new SingleChoiceIconItemBinding((ConstraintLayout) rootView, icon, iconContainer,
          itemCheckbox, itemLayout, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
