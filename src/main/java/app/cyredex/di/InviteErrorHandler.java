/*
 * Error callback for the share-invite stream. It hides progress, logs the throwable, reports it to
 * ErrorReporter, and shows a generic error only when the presenter's ErrorFilter does not accept
 * it.
 */
package app.cyredex.di;

import ak.Unit;

import app.errorreport.ErrorReporter;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

import logging.Logger2;

class InviteErrorHandler extends Lambda implements Function1 {
  final InvitedUserDetailPresenter.InvitedUserDetailView view;

  final InvitedUserDetailPresenter presenter;

  InviteErrorHandler(InvitedUserDetailPresenter.InvitedUserDetailView invitedUserDetailView, InvitedUserDetailPresenter invitedUserDetailPresenter) {
    super(1);
    this.view = invitedUserDetailView;
    this.presenter = invitedUserDetailPresenter;
  }

  public final void handleInviteError(Throwable throwable) {
    Intrinsics.f(throwable, "throwable");
    this.view.hideProgress();
    // Logging and reporting happen before the filter check, so every error is logged and reported
    // even when no message is shown.
    Logger2.b(throwable);
    ErrorReporter.report(throwable);
    // The filter is reached through the presenter's static accessor because the field is private;
    // when accepts returns true, no generic error is shown here.
    if (!InvitedUserDetailPresenter.getNetworkErrorView(this.presenter).accepts(throwable)) {
      this.view.showGenericError();
    }
  }

  @Override
  public Object invoke(Object p0) {
    handleInviteError((Throwable) p0);
    return Unit.a;
  }
}
