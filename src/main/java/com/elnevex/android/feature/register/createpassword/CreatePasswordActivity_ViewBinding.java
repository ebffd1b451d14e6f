/*
 * Connects the password-creation screen's fields to views in the given root view and releases them
 * again. The constructor assigns each field by id and fails when a required view is missing or has
 * the wrong type. unbind clears the same fields and may run only once.
 */
package com.elnevex.android.feature.register.createpassword;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevex.android.R;
import com.google.android.material.textfield.TextInputLayout;

public class CreatePasswordActivity_ViewBinding implements Unbinder {
  private CreatePasswordActivity target;

  public CreatePasswordActivity_ViewBinding(CreatePasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextInputLayout; the
    // quoted field name appears in that error message.
    target.passwordTextInputLayout = Utils
        .findRequiredViewAsType(source, R.id.textinput_password, "field 'passwordTextInputLayout'",
            TextInputLayout.class);
    target.nextView = Utils.findRequiredView(source, R.id.view_next, "field 'nextView'");
    target.loadingIndicatorView =
        Utils.findRequiredView(source, R.id.view_loading_indicator, "field 'loadingIndicatorView'");
    target.passwordCheckBoxCase = Utils
        .findRequiredViewAsType(source, R.id.create_password_checkbox_case,
            "field 'passwordCheckBoxCase'", CheckBox.class);
    target.passwordCheckBoxDigit = Utils
        .findRequiredViewAsType(source, R.id.create_password_checkbox_digit,
            "field 'passwordCheckBoxDigit'", CheckBox.class);
    target.passwordCheckBoxLength = Utils
        .findRequiredViewAsType(source, R.id.create_password_checkbox_length,
            "field 'passwordCheckBoxLength'", CheckBox.class);
    target.title =
        Utils.findRequiredViewAsType(source, R.id.onboardingTitle, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    CreatePasswordActivity target = this.target;
    // A second unbind call throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views, so they can be released
    // after unbinding.
    target.passwordTextInputLayout = null;
    target.nextView = null;
    target.loadingIndicatorView = null;
    target.passwordCheckBoxCase = null;
    target.passwordCheckBoxDigit = null;
    target.passwordCheckBoxLength = null;
    target.title = null;
  }
}
