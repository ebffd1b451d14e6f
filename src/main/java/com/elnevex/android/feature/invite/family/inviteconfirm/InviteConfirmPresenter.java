/*
 * takeView sets the title, shows the inviter's name and subscribes to the accept and back streams.
 * An accept reads the stored invite code and, when there is one, accepts it on the io scheduler
 * before opening navigation on the ui scheduler.
 */
package com.elnevex.android.feature.invite.family.inviteconfirm;

import app.albums.InviteRepository;
import app.base.BasePresenter;

import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.storage.UserPreferences;

import f.a.m;

import logging.Logger;

/**
 * Shows who the invitation came from; accepting it accepts the invite code kept by the search
 * before, then opens the app's main screen.
 */
public final class InviteConfirmPresenter
    extends BasePresenter<InviteConfirmPresenter.InviteConfirmView> {
  private final String invitedBy;
  private final InviteRepository inviteRepository;
  private final UserPreferences userPreferences;
  private final q_2 uiScheduler;
  private final q_2 ioScheduler;

  public InviteConfirmPresenter(String invitedBy, InviteRepository inviteRepository,
      UserPreferences userPreferences, q_2 uiScheduler, q_2 ioScheduler) {
    this.invitedBy = invitedBy;
    this.inviteRepository = inviteRepository;
    this.userPreferences = userPreferences;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
  }

  @Override
  public void takeView(InviteConfirmView view) {
    super.takeView(view);
    // The title is always this fixed resource.
    view.setTitleRes(R.string.inviteconfirm_text_title);
    view.showInvitedBy(invitedBy);
    addDisposable(view.acceptInviteClicks().subscribe(o -> accept(view)));
    addDisposable(view.backPressEvents().subscribe(o -> view.finish()));
  }

  private void accept(InviteConfirmView view) {
    // Without a stored code, navigation opens at once and nothing is sent.
    String inviteCode = userPreferences.getInviteCodeBreadcrumb();
    if (inviteCode == null) {
      view.openNavigation();
      return;
    }
    // A failed accept is only logged as a warning: navigation does not open and the view shows
    // nothing, while a later click tries again with a new subscription.
    addDisposable(inviteRepository.acceptInvite(inviteCode).toReal()
        .subscribeOn(ioScheduler).observeOn(uiScheduler)
        .subscribe(o -> view.openNavigation(), error -> Logger.warning(error)));
  }

  public interface InviteConfirmView {
    m<Object> acceptInviteClicks();

    void showInvitedBy(String invitedBy);

    m<Object> backPressEvents();

    void setTitleRes(int titleRes);

    void openNavigation();

    void finish();
  }
}
