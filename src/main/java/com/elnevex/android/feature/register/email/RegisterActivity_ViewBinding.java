/*
 * Connects the name-entry screen's fields to views in the given root view and clears them again.
 * The constructor fails on a missing or wrongly typed required view. unbind nulls each field and
 * throws if called a second time.
 */
package com.elnevex.android.feature.register.email;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevex.android.R;
import com.google.android.material.textfield.TextInputEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // The view must be a TextInputEditText, or the lookup throws with the quoted field name in its
    // message.
    target.nameTextInputLayout = Utils
        .findRequiredViewAsType(source, R.id.textinput_firstname, "field 'nameTextInputLayout'",
            TextInputEditText.class);
    target.surnameTextInputLayout = Utils
        .findRequiredViewAsType(source, R.id.textinput_surname, "field 'surnameTextInputLayout'",
            TextInputEditText.class);
    target.nextView = Utils.findRequiredView(source, R.id.view_next, "field 'nextView'");
    target.loadingIndicatorView =
        Utils.findRequiredView(source, R.id.view_loading_indicator, "field 'loadingIndicatorView'");
    target.title =
        Utils.findRequiredViewAsType(source, R.id.onboardingTitle, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes a repeated unbind fail instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextInputLayout = null;
    target.surnameTextInputLayout = null;
    target.nextView = null;
    target.loadingIndicatorView = null;
    target.title = null;
  }
}
