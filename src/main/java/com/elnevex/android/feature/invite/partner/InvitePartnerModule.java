package com.elnevex.android.feature.invite.partner;

import app.di.AppComponent;

import invite.relationship.InviteInteractor;

/**
 * Builds the invite-partner step's presenter from the application's albums and schedulers.
 */
public class InvitePartnerModule {

  InvitePartnerPresenter providePresenter(AppComponent appComponent) {
    return new InvitePartnerPresenter(new InviteInteractor(), appComponent.albumRepository(),
        appComponent.errorFilter(), appComponent.uiScheduler(), appComponent.ioScheduler());
  }
}
