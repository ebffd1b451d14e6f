/*
 * Connects SignInEmailActivity's view fields to views found in a source view hierarchy, and clears
 * them again. The constructor looks up each of the five views by id and writes it into the
 * activity's field, and unbind sets those fields back to null. Every lookup is required, so a
 * missing id or a wrong view type fails at construction instead of leaving a null field.
 */
package com.elnevex.android.feature.signinemail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevex.android.R;
import com.google.android.material.textfield.TextInputLayout;

public class SignInEmailActivity_ViewBinding implements Unbinder {
  private SignInEmailActivity target;

  public SignInEmailActivity_ViewBinding(SignInEmailActivity target, View source) {
    this.target = target;

    target.textInputLayout =
        Utils.findRequiredViewAsType(source, R.id.textinput_email, "field 'textInputLayout'",
            TextInputLayout.class);
    target.emailEditText =
        Utils.findRequiredViewAsType(source, R.id.edittext_email, "field 'emailEditText'",
            EditText.class);
    target.nextView = Utils.findRequiredView(source, R.id.view_next, "field 'nextView'");
    target.loadingIndicator =
        Utils.findRequiredView(source, R.id.view_loading_indicator, "field 'loadingIndicator'");
    target.title =
        Utils.findRequiredViewAsType(source, R.id.onboardingTitle, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SignInEmailActivity target = this.target;
    // The target field doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLayout = null;
    target.emailEditText = null;
    target.nextView = null;
    target.loadingIndicator = null;
    target.title = null;
  }
}
