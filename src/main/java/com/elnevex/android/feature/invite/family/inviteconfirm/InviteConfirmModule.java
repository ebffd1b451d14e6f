package com.elnevex.android.feature.invite.family.inviteconfirm;

import app.di.AppComponent;

/**
 * Carries the inviter's name into the invite confirmation's presenter.
 */
public class InviteConfirmModule {
  private final String invitedBy;

  /** The title is the one the layout shows; the presenter sets it by its resource. */
  public InviteConfirmModule(String title, String invitedBy) {
    this.invitedBy = invitedBy;
  }

  InviteConfirmPresenter providePresenter(AppComponent appComponent) {
    return new InviteConfirmPresenter(invitedBy, appComponent.inviteRepository(),
        appComponent.userPreferences(), appComponent.uiScheduler(), appComponent.ioScheduler());
  }
}
