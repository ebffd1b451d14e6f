/*
 * Gives typed access to the views of the bottom popup layout, whose root is a ConstraintLayout.
 * Both inflate overloads load the layout and pass the resulting view to bind. bind finds each
 * required child by id and only then calls the private constructor, which just stores the
 * references. Callers can also call bind directly on a view of this layout that was inflated
 * elsewhere.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class BottomPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * This is the same object as the root, because bind passes the root view for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView popupMessage;

  @NonNull
  public final AppCompatImageView statusImage;

  private BottomPopupBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton closeButton,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialTextView popupMessage,
      @NonNull AppCompatImageView statusImage) {
    this.root = root;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.popupMessage = popupMessage;
    this.statusImage = statusImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps the view
    // unattached. The view is added to parent below only when attachToParent is true, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
      if (closeButton == null) {
        break missingId;
      }

      // This is taken from the root rather than looked up, so it can never be reported missing.
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.popupMessage;
      MaterialTextView popupMessage = ViewBindings.findChildViewById(rootView, R.id.popupMessage);
      if (popupMessage == null) {
        break missingId;
      }

      id = R.id.statusImage;
      AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, R.id.statusImage);
      if (statusImage == null) {
        break missingId;
      }

      return new BottomPopupBinding((ConstraintLayout) rootView, closeButton, contentLayout,
          popupMessage, statusImage);
    }
    // Example: if closeButton is found but popupMessage is absent, id still holds
    // R.id.popupMessage here. The message then names that entry, even if statusImage is also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
