/*
 * Binds the old_password_alert_dialog layout to typed fields: a title, a message, an old-password
 * input with its TextInputLayout, a forgot-password button and an included button row. inflate
 * builds the tree detached and passes the root to bind. bind checks six IDs in order and wraps the
 * button row in its own binding. It returns an instance whose root is a LinearLayout. The first ID
 * that can't be found aborts with a NullPointerException naming that resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class OldPasswordAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView alertMessage;

  @NonNull
  public final MaterialTextView alertTitle;

  /**
   * Filled from the view with ID dialogButtonsLayout, so a missing button row is reported under
   * that ID rather than under this field's name.
   */
  @NonNull
  public final GoCancelBinding dialogButtons;

  @NonNull
  public final AppCompatButton forgotPasswordButton;

  @NonNull
  public final TextInputEditText oldPasswordEditText;

  @NonNull
  public final TextInputLayout oldPasswordTextInput;

  private OldPasswordAlertBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView alertMessage, @NonNull MaterialTextView alertTitle,
      @NonNull GoCancelBinding dialogButtons, @NonNull AppCompatButton forgotPasswordButton,
      @NonNull TextInputEditText oldPasswordEditText,
      @NonNull TextInputLayout oldPasswordTextInput) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.dialogButtons = dialogButtons;
    this.forgotPasswordButton = forgotPasswordButton;
    this.oldPasswordEditText = oldPasswordEditText;
    this.oldPasswordTextInput = oldPasswordTextInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldPasswordAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the dialog layout's own root. When attachToParent is true, the
    // root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.old_password_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldPasswordAlertBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the shared error path with id still holding the ID that failed.
    // The remaining lookups are skipped.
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

      // The lookup ID and the stored field name differ: the view comes from dialogButtonsLayout
      // and is passed to the constructor as dialogButtons.
      id = R.id.dialogButtonsLayout;
      View dialogButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonsLayout == null) {
        break missingId;
      }
      GoCancelBinding binding_dialogButtonsLayout = GoCancelBinding.bind(dialogButtonsLayout);

      id = R.id.forgotPasswordButton;
      AppCompatButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.oldPasswordEditText;
      TextInputEditText oldPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEditText == null) {
        break missingId;
      }

      id = R.id.oldPasswordTextInput;
      TextInputLayout oldPasswordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordTextInput == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the dialog layout's top element to be a LinearLayout; any
      // other type throws ClassCastException.
      return new OldPasswordAlertBinding((LinearLayout) rootView, alertMessage, alertTitle,
          binding_dialogButtonsLayout, forgotPasswordButton, oldPasswordEditText,
          oldPasswordTextInput);
    }
    // Example: if forgotPasswordButton is missing, id is R.id.forgotPasswordButton here, and that
    // ID's full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
