/*
 * Assigns and clears the three view fields of AccountCreatedActivity by looking them up by id in a
 * given source view.
 */
package com.elnevex.android.feature.accountcreated;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevex.android.R;

public class AccountCreatedActivity_ViewBinding implements Unbinder {
  private AccountCreatedActivity target;

  public AccountCreatedActivity_ViewBinding(AccountCreatedActivity target, View source) {
    this.target = target;

    // A missing view for any of these ids stops construction with an error naming the field, so
    // the layout must contain all three.
    target.createChildView =
        Utils.findRequiredView(source, R.id.view_create_child, "field 'createChildView'");
    target.acceptInviteView =
        Utils.findRequiredView(source, R.id.view_accept_invite, "field 'acceptInviteView'");
    target.title =
        Utils.findRequiredViewAsType(source, R.id.onboardingTitle, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountCreatedActivity target = this.target;
    // Nulling target before the fields makes unbind one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createChildView = null;
    target.acceptInviteView = null;
    target.title = null;
  }
}
