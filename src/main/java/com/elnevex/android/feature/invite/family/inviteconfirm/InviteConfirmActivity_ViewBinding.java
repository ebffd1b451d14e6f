/*
 * ButterKnife binding for InviteConfirmActivity. The constructor fills the three view fields from
 * the layout, and unbind clears them again.
 */
package com.elnevex.android.feature.invite.family.inviteconfirm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevex.android.R;

public class InviteConfirmActivity_ViewBinding implements Unbinder {
  private InviteConfirmActivity activity;

  public InviteConfirmActivity_ViewBinding(InviteConfirmActivity activity, View source) {
    this.activity = activity;
    // A missing id throws at once, with the quoted field name in the message.
    activity.invitedByTextView = Utils.findRequiredViewAsType(source, R.id.textview_invited_by, "field 'invitedByTextView'", TextView.class);
    activity.acceptInviteView = Utils.findRequiredView(source, R.id.view_accept_invite, "field 'acceptInviteView'");
    activity.title = Utils.findRequiredViewAsType(source, R.id.onboardingTitle, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteConfirmActivity activity = this.activity;
    // A second unbind throws instead of silently doing nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.invitedByTextView = null;
    activity.acceptInviteView = null;
    activity.title = null;
  }
}
