/*
 * Error callback for the resend stream. It first clears the resending state, then chooses a
 * message: the too-many and too-recent resend exceptions each get their own message, and any other
 * error is reported and shown as generic only when the presenter's ErrorFilter does not accept it.
 */
package app.cyredex.di;

import ak.Unit;

import app.errorreport.ErrorReporter;
import app.errors.ErrorFilter;

import com.elnevex.network.exception.InviteResendTooManyException;
import com.elnevex.network.exception.InviteResendTooRecentException;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

class ResendErrorHandler extends Lambda implements Function1 {
  final InvitedUserDetailPresenter.InvitedUserDetailView view;

  final InvitedUserDetailPresenter presenter;

  ResendErrorHandler(InvitedUserDetailPresenter.InvitedUserDetailView invitedUserDetailView, InvitedUserDetailPresenter invitedUserDetailPresenter) {
    super(1);
    this.view = invitedUserDetailView;
    this.presenter = invitedUserDetailPresenter;
  }

  public final void handleResendError(Throwable th) {
    this.view.setResending(false);
    // The two resend exception types are checked before the filter, so they are never reported and
    // always get their specific message.
    if (th instanceof InviteResendTooManyException) {
      this.view.showResendTooManyMessage();
    } else if (th instanceof InviteResendTooRecentException) {
      this.view.showResendTooRecentMessage();
    } else {
      ErrorFilter networkErrorView = InvitedUserDetailPresenter.getNetworkErrorView(this.presenter);
      Intrinsics.c(th);
      // Unlike InviteErrorHandler, errors the filter accepts are neither reported nor shown here.
      if (!networkErrorView.accepts(th)) {
        ErrorReporter.report(th);
        this.view.showGenericError();
      }
    }
  }

  @Override
  public Object invoke(Object p0) {
    handleResendError((Throwable) p0);
    return Unit.a;
  }
}
