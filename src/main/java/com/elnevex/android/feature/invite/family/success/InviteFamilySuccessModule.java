/*
 * Holds the contacts given at construction and passes that same list, unchanged, to each presenter
 * that providePresenter builds.
 */
package com.elnevex.android.feature.invite.family.success;

import com.elnevex.android.feature.invite.family.contactselect.SelectedContact;

import java.util.List;

/**
 * Carries the invited contacts into the success page's presenter.
 */
public class InviteFamilySuccessModule {
  private final List<SelectedContact> selectedContacts;

  public InviteFamilySuccessModule(List<SelectedContact> selectedContacts) {
    this.selectedContacts = selectedContacts;
  }

  /**
   * Every call makes a new presenter over the shared list.
   */
  InviteFamilySuccessPresenter providePresenter() {
    return new InviteFamilySuccessPresenter(selectedContacts);
  }
}
