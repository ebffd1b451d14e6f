/*
 * Binds a single-choice colour list row, rooted in a ConstraintLayout, to its colour container and
 * icon, checkbox and name text. inflate builds single_choice_colour_item_layout and passes the
 * root to bind. bind looks up four children by id and builds the binding only if each is found.
 * The itemLayout field is the root itself rather than a looked-up child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class SingleChoiceColourItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout colourContainer;

  @NonNull
  public final ShapeableImageView colourIcon;

  @NonNull
  public final MaterialCheckBox itemCheckbox;

  /**
   * Same object as rootView and as getRoot(), so changes made through it act on the whole row.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final MaterialTextView itemName;

  private SingleChoiceColourItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout colourContainer, @NonNull ShapeableImageView colourIcon,
      @NonNull MaterialCheckBox itemCheckbox, @NonNull ConstraintLayout itemLayout,
      @NonNull MaterialTextView itemName) {
    this.rootView = rootView;
    this.colourContainer = colourContainer;
    this.colourIcon = colourIcon;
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
  public static SingleChoiceColourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_choice_colour_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceColourItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.colourContainer;
      FrameLayout colourContainer = ViewBindings.findChildViewById(rootView, id);
      if (colourContainer == null) {
        break missingId;
      }

      id = R.id.colourIcon;
      ShapeableImageView colourIcon = ViewBindings.findChildViewById(rootView, id);
      if (colourIcon == null) {
        break missingId;
      }

      id = R.id.itemCheckbox;
      MaterialCheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      // Taken by cast rather than by id, since findChildViewById searches only the root's children
      // and their descendants and would not match the root. The cast leaves id unchanged and needs
      // no null check, so it cannot produce the missing-view message.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.itemName;
      MaterialTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // rootView is cast a second time for the root argument; both casts yield the same reference
      // that itemLayout holds.
      return new SingleChoiceColourItemBinding((ConstraintLayout) rootView, colourContainer,
          colourIcon, itemCheckbox, itemLayout, itemName);
    }
    // If itemCheckbox is present but itemName is absent, id is itemName here, so the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
