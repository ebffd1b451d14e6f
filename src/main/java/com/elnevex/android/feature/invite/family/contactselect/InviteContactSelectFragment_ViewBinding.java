/*
 * ButterKnife binding for InviteContactSelectFragment. The constructor fills the fragment's three
 * view fields from the layout, and unbind clears them again, so the fields are only usable between
 * the two.
 */
package com.elnevex.android.feature.invite.family.contactselect;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevex.android.R;
import com.elnevex.android.feature.invite.contactlist.ContactListView;

public class InviteContactSelectFragment_ViewBinding implements Unbinder {
  private InviteContactSelectFragment fragment;

  public InviteContactSelectFragment_ViewBinding(InviteContactSelectFragment fragment, View source) {
    this.fragment = fragment;
    // A missing id throws at once, with the quoted field name in the message.
    fragment.inviteFamilyContactList = Utils.findRequiredViewAsType(source, R.id.inviteFamilyContactsList, "field 'inviteFamilyContactList'", ContactListView.class);
    fragment.inviteFamilyButton = Utils.findRequiredView(source, R.id.inviteFamilyInviteButton, "field 'inviteFamilyButton'");
    fragment.loadingIndicatorView = Utils.findRequiredView(source, R.id.loadingIndicatorView, "field 'loadingIndicatorView'");
  }

  @Override
  public void unbind() {
    InviteContactSelectFragment fragment = this.fragment;
    // A second unbind throws instead of silently doing nothing.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;
    fragment.inviteFamilyContactList = null;
    fragment.inviteFamilyButton = null;
    fragment.loadingIndicatorView = null;
  }
}
