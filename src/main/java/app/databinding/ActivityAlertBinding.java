/*
 * Inflates or binds the activity_alert layout and holds typed references to its button, close
 * button, image, text and title views plus the root ConstraintLayout. Both inflate overloads end
 * in bind. Bind looks up each child by id in a fixed order, then either builds the immutable
 * holder or throws naming the first id it could not find. Callers keep the instance and read its
 * public final fields, and getRoot hands back the view to place on screen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton alertButton;

  @NonNull
  public final AppCompatImageButton alertCloseButton;

  /**
   * Not looked up by id: bind sets it to the root view itself, so container and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SimpleDraweeView alertImage;

  @NonNull
  public final MaterialTextView alertText;

  @NonNull
  public final MaterialTextView alertTitle;

  private ActivityAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton alertButton, @NonNull AppCompatImageButton alertCloseButton,
      @NonNull ConstraintLayout container, @NonNull SimpleDraweeView alertImage,
      @NonNull MaterialTextView alertText, @NonNull MaterialTextView alertTitle) {
    this.rootView = rootView;
    this.alertButton = alertButton;
    this.alertCloseButton = alertCloseButton;
    this.container = container;
    this.alertImage = alertImage;
    this.alertText = alertText;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through the addView
    // below; a given parent still supplies layout params. When attachToParent is true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.alertButton;
      MaterialButton alertButton = ViewBindings.findChildViewById(rootView, id);
      if (alertButton == null) {
        break missingId;
      }

      id = R.id.alertCloseButton;
      AppCompatImageButton alertCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (alertCloseButton == null) {
        break missingId;
      }

      // Casting the root rather than looking up an id means a root that is not a ConstraintLayout
      // fails here with ClassCastException, before the remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.alertImage;
      SimpleDraweeView alertImage = ViewBindings.findChildViewById(rootView, id);
      if (alertImage == null) {
        break missingId;
      }

      id = R.id.alertText;
      MaterialTextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      MaterialTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      return new ActivityAlertBinding((ConstraintLayout) rootView, alertButton, alertCloseButton,
          container, alertImage, alertText, alertTitle);
    }
    // Here id holds the last id tried. For example, if alertImage is absent the message ends with
    // that resource's full name, in the "package:id/alertImage" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
