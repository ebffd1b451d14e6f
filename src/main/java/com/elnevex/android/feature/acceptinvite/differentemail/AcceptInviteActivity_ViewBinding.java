/*
 * Assigns the four view fields of AcceptInviteActivity from views found by id in a source view,
 * and nulls them again on unbind.
 */
package com.elnevex.android.feature.acceptinvite.differentemail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevex.android.R;
import com.google.android.material.textfield.TextInputLayout;

public class AcceptInviteActivity_ViewBinding implements Unbinder {
  private AcceptInviteActivity target;

  public AcceptInviteActivity_ViewBinding(AcceptInviteActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of the wrong class for the typed lookups,
    // fails here, and the quoted field name shows which binding broke.
    target.textInputLayout =
        Utils.findRequiredViewAsType(source, R.id.textinput_email, "field 'textInputLayout'",
            TextInputLayout.class);
    target.nextView = Utils.findRequiredView(source, R.id.view_next, "field 'nextView'");
    target.loadingIndicator = Utils.findRequiredView(source, R.id.view_loading_indicator, "field 'loadingIndicator'");
    target.title = Utils.findRequiredViewAsType(source, R.id.onboardingTitle, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    AcceptInviteActivity target = this.target;
    // Clearing target before the fields makes unbind one-shot: a second call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLayout = null;
    target.nextView = null;
    target.loadingIndicator = null;
    target.title = null;
  }
}
