/*
 * Turns the success screen's two button streams into navigation. Invite-again restarts the invite
 * flow and done goes to settings; in both cases the view then finishes. attachView sets up both
 * handlers and keeps each returned handle through addDisposable.
 */
package com.elnevex.android.feature.invite.success;

import app.base.BasePresenter;

import ok.l_2;

public final class InviteSuccessPresenter extends BasePresenter {

  private static final void onInviteAgainClick(View view, Object it) {
    l_2.f(view, "$view");
    // The next screen is started first, and only then does this one finish.
    view.navigateToStartInviteFlow();
    view.finish();
  }

  private static final void onDoneClick(View view, Object it) {
    l_2.f(view, "$view");
    // Same order as the invite-again handler: navigate first, then finish.
    view.navigateToSettings();
    view.finish();
  }

  public void attachView(final View view) {
    l_2.f(view, "view");
    super.bindView(view);

    gj.b_2 inviteAgainDisposable =
        view.getInviteAgainClicks().S(o -> onInviteAgainClick(view, o));
    l_2.e(inviteAgainDisposable, "subscribe(...)");
    addDisposable(inviteAgainDisposable);

    gj.b_2 doneDisposable = view.getDoneClicks().S(o -> onDoneClick(view, o));
    l_2.e(doneDisposable, "subscribe(...)");
    addDisposable(doneDisposable);
  }

  public interface View {
    void navigateToStartInviteFlow();

    cj.l_2 getInviteAgainClicks();

    void navigateToSettings();

    void finish();

    cj.l_2 getDoneClicks();
  }
}
