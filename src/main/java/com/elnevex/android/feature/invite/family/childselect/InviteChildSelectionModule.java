/*
 * Holds the contacts and invite type from the step before and passes them, with the app's error
 * filter and schedulers, into a new album step presenter.
 */
package com.elnevex.android.feature.invite.family.childselect;

import app.di.AppComponent;

import com.elnevex.android.core.sharing.invite.model.InviteType;
import com.elnevex.android.feature.invite.family.contactselect.SelectedContact;

import invite.relationship.InviteInteractor;

import java.util.List;

/**
 * Carries the contacts chosen before and the way of inviting into the album step's presenter.
 */
public class InviteChildSelectionModule {
  private final List<SelectedContact> selectedContacts;
  private final InviteType inviteType;

  public InviteChildSelectionModule(List<SelectedContact> selectedContacts, InviteType inviteType) {
    // The list reference is kept as given; the presenter swaps null for an empty list.
    this.selectedContacts = selectedContacts;
    this.inviteType = inviteType;
  }

  InviteChildSelectionPresenter providePresenter(AppComponent appComponent) {
    // Every presenter gets its own InviteInteractor.
    return new InviteChildSelectionPresenter(selectedContacts, inviteType, new InviteInteractor(),
        appComponent.errorFilter(), appComponent.uiScheduler(), appComponent.ioScheduler());
  }
}
