/*
 * Success handler for the invite-template request in the link flow. It hides the progress
 * indicator. On the first template handled while the AppPreferences invite-link flag is still
 * false, it sets the flag, shows the invite link and starts watching message edits; afterwards it
 * only shows the invite message.
 */
package app.cyredex;

import ak.Unit;

import com.elnevex.network.retrofit.InviteTemplate;

import nk.Function1;

import ok.Lambda;

final class HandleInviteTemplate extends Lambda implements Function1 {

  final InvitedUserDetailPresenter.InvitedUserDetailView view;
  final InvitedUserDetailPresenter presenter;

  HandleInviteTemplate(InvitedUserDetailPresenter.InvitedUserDetailView view, InvitedUserDetailPresenter presenter) {
    super(1);
    this.view = view;
    this.presenter = presenter;

  }

  public final void handleTemplate(InviteTemplate inviteTemplate) {
    view.hideProgress();
    // the first time, show the link and start listening for message edits
    if (!presenter.appPreferences.isInviteLinkShown()) {
      presenter.appPreferences.setInviteLinkShown(true);
      view.showInviteLink(inviteTemplate.getInviteMessage());
      presenter.observeInviteMessage();
    } else {
      view.showInviteMessage(inviteTemplate.getInviteMessage());
    }
  }

  public Object invoke(Object value) {
    this.handleTemplate((InviteTemplate) value);
    return Unit.INSTANCE;
  }
}
