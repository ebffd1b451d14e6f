/*
 * Inflates or binds the delete_child_alert_dialog layout, exposing its title, message, text input
 * and an included button row wrapped in GoCancelBinding. Only the three-argument inflate exists,
 * so callers pass the parent and attach flag explicitly. It ends in bind, which checks the four
 * ids in order and throws on the first absent one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class DeleteChildAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView alertMessage;

  @NonNull
  public final MaterialTextView alertTitle;

  @NonNull
  public final TextInputLayout deleteChildTextInput;

  /**
   * Holds the nested binding for the included button row rather than the row's View.
   */
  @NonNull
  public final GoCancelBinding dialogButtonsLayout;

  private DeleteChildAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView alertMessage, @NonNull MaterialTextView alertTitle,
      @NonNull TextInputLayout deleteChildTextInput,
      @NonNull GoCancelBinding dialogButtonsLayout) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.deleteChildTextInput = deleteChildTextInput;
    this.dialogButtonsLayout = dialogButtonsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteChildAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachment happens only in the addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.delete_child_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteChildAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.alertMessage;
      MaterialTextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      MaterialTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // Typed as TextInputLayout, the wrapper; any inner edit field is reached through it rather
      // than stored here.
      id = R.id.deleteChildTextInput;
      TextInputLayout deleteChildTextInput = ViewBindings.findChildViewById(rootView, id);
      if (deleteChildTextInput == null) {
        break missingId;
      }

      id = R.id.dialogButtonsLayout;
      View dialogButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonsLayout == null) {
        break missingId;
      }
      // The include is bound only after the three direct children were found, so a missing
      // alertTitle is reported before any check GoCancelBinding makes.
      GoCancelBinding binding_dialogButtonsLayout = GoCancelBinding.bind(dialogButtonsLayout);

      // The root is cast to LinearLayout; a different root type fails here with
      // ClassCastException.
      return new DeleteChildAlertDialogBinding((LinearLayout) rootView, alertMessage, alertTitle,
          deleteChildTextInput, binding_dialogButtonsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
