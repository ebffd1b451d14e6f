/*
 * Error callback for the send-invite stream in InvitedUserDetailPresenter: any Throwable it
 * receives hides the view's progress and finishes the view.
 */
package app.cyredex.di;

import ak.Unit;

import nk.Function1;

import ok.Lambda;

class CloseOnErrorHandler extends Lambda implements Function1 {
  final InvitedUserDetailPresenter.InvitedUserDetailView view;

  CloseOnErrorHandler(InvitedUserDetailPresenter.InvitedUserDetailView invitedUserDetailView) {
    super(1);
    this.view = invitedUserDetailView;
  }

  /**
   * The throwable is never inspected, logged or reported, so every send error closes the view the
   * same way.
   */
  public final void handleCloseError(Throwable th) {
    this.view.hideProgress();
    this.view.finish();
  }

  @Override
  public Object invoke(Object p0) {
    handleCloseError((Throwable) p0);
    return Unit.a;
  }
}
