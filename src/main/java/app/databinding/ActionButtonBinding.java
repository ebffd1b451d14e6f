/*
 * Holds typed references to a view tree whose root must be a ConstraintLayout: its action text and
 * its round button. No inflate method exists, so callers pass a view they already have to bind.
 * Only bind can create an instance, so a returned binding always has both children set and each
 * field is assigned once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;

public final class ActionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final MaterialButton roundButton;

  /**
   * Private, so bind is the only caller and passes only references it has already checked for
   * null.
   */
  private ActionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionText, @NonNull MaterialButton roundButton) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.roundButton = roundButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Inside this labeled block any null lookup breaks to the shared error path below. For
    // example, with actionTextView present and roundButton absent, id is left at R.id.roundButton
    // and the message names roundButton.
    missingId: {
      id = R.id.actionTextView;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.roundButton;
      MaterialButton roundButton = ViewBindings.findChildViewById(rootView, id);
      if (roundButton == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActionButtonBinding((ConstraintLayout) rootView, actionText, roundButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
