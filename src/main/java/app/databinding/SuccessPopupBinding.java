/*
 * Inflates the activity_autohide_successpopup layout, whose root is a ConstraintLayout, and binds
 * it to final fields: the root again as rootContainer, a message text, a title text and a status
 * image. Both inflate overloads end in bind, which casts the root first, then looks up each child
 * by ID, throws on the first absent one, and otherwise calls the private constructor.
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
import com.google.android.material.textview.MaterialTextView;

public final class SuccessPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(); filled by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MaterialTextView popupMessage;

  @NonNull
  public final MaterialTextView popupTitle;

  @NonNull
  public final AppCompatImageView statusImage;

  private SuccessPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull MaterialTextView popupMessage,
      @NonNull MaterialTextView popupTitle, @NonNull AppCompatImageView statusImage) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.popupMessage = popupMessage;
    this.popupTitle = popupTitle;
    this.statusImage = statusImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params without
    // attaching it; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_autohide_successpopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run message, title, image; with both popupTitle and statusImage missing, only
    // popupTitle is named.
    missingId: {
      // Cast first because findChildViewById only searches descendants; a non-ConstraintLayout
      // root raises ClassCastException before any missing ID is reported.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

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

      return new SuccessPopupBinding((ConstraintLayout) rootView, rootContainer, popupMessage,
          popupTitle, statusImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
