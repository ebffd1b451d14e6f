/*
 * Holds typed references to the views of the activity_password_reset_success layout: a button,
 * title and message text views, a status image, and the root. The inflate overloads build the
 * layout and call bind. bind checks the four children by id in order and builds the holder only if
 * all are found. rootLayout and the private root are the same ConstraintLayout, cast once at the
 * top of bind.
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

public final class PasswordResetSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same instance as root, but public, whereas root is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton openEmailButton;

  @NonNull
  public final MaterialTextView popupMessage;

  @NonNull
  public final MaterialTextView popupTitle;

  @NonNull
  public final AppCompatImageView statusImage;

  private PasswordResetSuccessBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull MaterialButton openEmailButton,
      @NonNull MaterialTextView popupMessage, @NonNull MaterialTextView popupTitle,
      @NonNull AppCompatImageView statusImage) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.openEmailButton = openEmailButton;
    this.popupMessage = popupMessage;
    this.popupTitle = popupTitle;
    this.statusImage = statusImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PasswordResetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false builds a detached view whose root layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, since inflate would then return parent. Attaching happens
    // through addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_password_reset_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordResetSuccessBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    // If popupMessage is found but popupTitle is not, id holds R.id.popupTitle when the block is
    // left, the message names it, and statusImage is never searched.
    missingId: {
      id = R.id.openEmailButton;
      MaterialButton openEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (openEmailButton == null) {
        break missingId;
      }

      id = R.id.popupMessage;
      MaterialTextView popupMessage = ViewBindings.findChildViewById(rootView, id);
      if (popupMessage == null) {
        break missingId;
      }

      id = R.id.popupTitle;
      MaterialTextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.statusImage;
      AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // rootLayout fills both the root and rootLayout parameters, so getRoot() and the rootLayout
      // field return the same object.
      return new PasswordResetSuccessBinding(rootLayout, rootLayout, openEmailButton,
          popupMessage, popupTitle, statusImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
