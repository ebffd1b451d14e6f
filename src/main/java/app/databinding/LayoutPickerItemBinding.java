/*
 * Binds one item view from the layout picker item resource, holding its text view, a colour view
 * and a selection border as typed fields. inflate creates the tree and passes it to bind. bind
 * checks the three IDs in order and throws NullPointerException naming the first one absent. A
 * returned binding never changes its references, since every field is final.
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
import com.google.android.material.textview.MaterialTextView;

public final class LayoutPickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView layoutTextView;

  @NonNull
  public final View paperColorView;

  @NonNull
  public final View selectionBorder;

  private LayoutPickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView layoutTextView, @NonNull View paperColorView,
      @NonNull View selectionBorder) {
    this.rootView = rootView;
    this.layoutTextView = layoutTextView;
    this.paperColorView = paperColorView;
    this.selectionBorder = selectionBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params here. The view is attached below
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutTextView;
      MaterialTextView layoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextView == null) {
        break missingId;
      }

      id = R.id.paperColorView;
      View paperColorView = ViewBindings.findChildViewById(rootView, id);
      if (paperColorView == null) {
        break missingId;
      }

      // If the text view and colour view exist but the border does not, id is R.id.selectionBorder
      // at the break and that name appears in the message.
      id = R.id.selectionBorder;
      View selectionBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectionBorder == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutPickerItemBinding((ConstraintLayout) rootView, layoutTextView, paperColorView,
          selectionBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
