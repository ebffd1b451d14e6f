package com.elnevex.android.feature.invite.family.contactselect;

import com.elnevex.android.core.sharing.invite.model.InviteType;

/**
 * Carries the way of inviting into the contact step's presenter.
 */
public class InviteContactSelectModule {
  private final InviteType inviteType;

  public InviteContactSelectModule(InviteType inviteType) {
    this.inviteType = inviteType;
  }

  InviteContactSelectPresenter providePresenter() {
    return new InviteContactSelectPresenter(inviteType);
  }
}
