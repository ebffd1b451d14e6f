/*
 * Success callback for the share-invite stream. It hides progress, then uses the hasSharedInvite
 * preference as a one-time switch: the first template received is shared and the flag set, and
 * later templates are only shown.
 */
package app.cyredex.di;

import ak.Unit;

import com.elnevex.network.retrofit.InviteTemplate;

import nk.Function1;

import ok.Lambda;

class InviteTemplateHandler extends Lambda implements Function1 {
  final InvitedUserDetailPresenter.InvitedUserDetailView view;

  final InvitedUserDetailPresenter presenter;

  InviteTemplateHandler(InvitedUserDetailPresenter.InvitedUserDetailView invitedUserDetailView, InvitedUserDetailPresenter invitedUserDetailPresenter) {
    super(1);
    this.view = invitedUserDetailView;
    this.presenter = invitedUserDetailPresenter;
  }

  public final void handleTemplate(InviteTemplate inviteTemplate) {
    this.view.hideProgress();
    if (!InvitedUserDetailPresenter.getAppPreferences(this.presenter).hasSharedInvite()) {
      // The flag is written before sharing, so any later template takes the else branch even if
      // this share does not complete.
      InvitedUserDetailPresenter.getAppPreferences(this.presenter).setHasSharedInvite(true);
      this.view.shareInviteMessage(inviteTemplate.getInviteMessage());
      // Starts echoing the view's message edits back into it; this happens only on the first-share
      // branch.
      InvitedUserDetailPresenter.reloadInviteMessage(this.presenter);
    } else {
      this.view.showInviteMessage(inviteTemplate.getInviteMessage());
    }
  }

  @Override
  public Object invoke(Object p0) {
    handleTemplate((InviteTemplate) p0);
    return Unit.a;
  }
}
