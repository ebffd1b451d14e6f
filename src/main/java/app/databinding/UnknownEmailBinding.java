/*
 * Holds typed references to the activity_unknown_email layout: cancel and edit buttons, title and
 * description text views, an image, and the root layout exposed as container. The no-parent
 * inflate delegates to the full overload, which inflates and calls bind. bind checks five children
 * by id in order and builds the holder only when all are found. container and the private root are
 * the same ConstraintLayout.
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

public final class UnknownEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialTextView descriptionTextView;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final AppCompatImageView grandpaImageView;

  /**
   * Not a separate child: bind sets it to rootView cast, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView titleTextView;

  private UnknownEmailBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton cancelButton,
      @NonNull MaterialTextView descriptionTextView, @NonNull MaterialButton editButton,
      @NonNull AppCompatImageView grandpaImageView, @NonNull ConstraintLayout container,
      @NonNull MaterialTextView titleTextView) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.descriptionTextView = descriptionTextView;
    this.editButton = editButton;
    this.grandpaImageView = grandpaImageView;
    this.container = container;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UnknownEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached root with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnknownEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because inflate with attach set returns parent instead of the
    // new root. addView below attaches manually and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_unknown_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnknownEmailBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // Because id is updated before every search, a break names the first missing view. With
    // cancelButton and descriptionTextView found but editButton absent, the message names
    // editButton, and grandpaImageView and titleTextView are not searched.
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      MaterialTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.editButton;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.grandpaImageView;
      AppCompatImageView grandpaImageView = ViewBindings.findChildViewById(rootView, id);
      if (grandpaImageView == null) {
        break missingId;
      }

      // Cast between lookups with no null check; a root of another type throws ClassCastException
      // here, before titleTextView is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new UnknownEmailBinding((ConstraintLayout) rootView, cancelButton, descriptionTextView,
          editButton, grandpaImageView, container, titleTextView);
    }
    // getResourceName gives the id's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
