/*
 * Gives typed access to the height success layout: two buttons, an image, a title, and the
 * ConstraintLayout root exposed again as contentLayout. The one-argument inflate delegates with no
 * parent and no attachment. The three-argument form loads the layout and calls bind, which checks
 * four ids in order and then builds the binding. bind also works on an already inflated view of
 * this layout.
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

public final class HeightSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton addWeightButton;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final AppCompatImageView heightImageView;

  @NonNull
  public final MaterialTextView heightSuccessTitle;

  /**
   * This is the root view itself, assigned from rootView in bind, so it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  private HeightSuccessBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton addWeightButton, @NonNull MaterialButton doneButton,
      @NonNull AppCompatImageView heightImageView, @NonNull MaterialTextView heightSuccessTitle,
      @NonNull ConstraintLayout contentLayout) {
    this.root = root;
    this.addWeightButton = addWeightButton;
    this.doneButton = doneButton;
    this.heightImageView = heightImageView;
    this.heightSuccessTitle = heightSuccessTitle;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeightSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the caller
    // must supply params when adding the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeightSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_height_success, parent, false);
    // This runs only after inflation with attachment turned off, so the view is added exactly
    // once. parent must be non-null for this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeightSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.addWeightButton;
      MaterialButton addWeightButton = ViewBindings.findChildViewById(rootView, R.id.addWeightButton);
      if (addWeightButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, R.id.doneButton);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.heightImageView;
      AppCompatImageView heightImageView = ViewBindings.findChildViewById(rootView, R.id.heightImageView);
      if (heightImageView == null) {
        break missingId;
      }

      id = R.id.heightSuccessTitle;
      MaterialTextView heightSuccessTitle = ViewBindings.findChildViewById(rootView, R.id.heightSuccessTitle);
      if (heightSuccessTitle == null) {
        break missingId;
      }

      // Because this line sits after the four lookups, a root that is not a ConstraintLayout is
      // detected here only once all four children have been found, and it throws
      // ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new HeightSuccessBinding((ConstraintLayout) rootView, addWeightButton, doneButton,
          heightImageView, heightSuccessTitle, contentLayout);
    }
    // Example: both buttons present but heightImageView absent leaves id at R.id.heightImageView.
    // The message names that entry, and heightSuccessTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
