/*
 * Shows the invited names once on attach, then reacts to two click streams from the view. Both
 * subscriptions are registered with addDisposable. Both click paths end with closeAfterSuccess,
 * and the home path opens the main screen first.
 */
package com.elnevex.android.feature.invite.family.success;

import app.base.BasePresenter;

import com.elnevex.android.feature.invite.family.contactselect.SelectedContact;

import f.a.m;

import java.util.List;

/**
 * Names the people just invited; going home opens the main screen, inviting more returns to the
 * invite steps; either way the invite is done.
 */
public final class InviteFamilySuccessPresenter
    extends BasePresenter<InviteFamilySuccessPresenter.InviteFamilySuccessView> {
  private final List<SelectedContact> selectedContacts;

  public InviteFamilySuccessPresenter(List<SelectedContact> selectedContacts) {
    this.selectedContacts = selectedContacts;
  }

  @Override
  public void attachView(InviteFamilySuccessView view) {
    super.attachView(view);
    // A null or empty list shows no names at all.
    if (selectedContacts != null && !selectedContacts.isEmpty()) {
      view.showInvitedNames(selectedContacts);
    }
    addDisposable(view.goHomeClicks().subscribe(o -> {
      // Navigation runs before the close, in that order, on each home click.
      view.navigateHome();
      view.closeAfterSuccess();
    }));
    addDisposable(view.inviteMoreClicks().subscribe(o -> view.closeAfterSuccess()));
  }

  public interface InviteFamilySuccessView {
    void navigateHome();

    m<Object> goHomeClicks();

    void showInvitedNames(List<SelectedContact> selectedContacts);

    void closeAfterSuccess();

    m<Object> inviteMoreClicks();
  }
}
