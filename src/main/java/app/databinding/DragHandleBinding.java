/*
 * Wraps a tree that is already inflated, whose root is a ConstraintLayout, and exposes its
 * dragAndDropIcon image view; bind throws if the icon is missing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class DragHandleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dragAndDropIcon;

  private DragHandleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dragAndDropIcon) {
    this.rootView = rootView;
    this.dragAndDropIcon = dragAndDropIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragHandleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The sole required child. A tree without it makes bind throw instead of returning a binding
      // with a null field.
      id = R.id.dragAndDropIcon;
      AppCompatImageView dragAndDropIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragAndDropIcon == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout, or this cast throws ClassCastException.
      return new DragHandleBinding((ConstraintLayout) rootView, dragAndDropIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
