package com.elnevex.android.feature.invite.family.invitetypeselect;

/**
 * Gives the invite type step its presenter.
 */
public class InviteTypeSelectModule {

  InviteTypeSelectPresenter providePresenter() {
    return new InviteTypeSelectPresenter();
  }
}
