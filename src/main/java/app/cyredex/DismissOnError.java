/*
 * Error handler for the retry flow: whatever the error, it hides progress and finishes the view,
 * so a failed resend closes the screen just as a successful one does.
 */
package app.cyredex;

import ak.Unit;

import nk.Function1;

import ok.Lambda;

final class DismissOnError extends Lambda implements Function1 {

  final InvitedUserDetailPresenter.InvitedUserDetailView view;

  DismissOnError(InvitedUserDetailPresenter.InvitedUserDetailView view) {
    super(1);
    this.view = view;
  }

  public final void handleError(Throwable it) {
    view.hideProgress();
    view.finish();
  }

  @Override
  public Object invoke(Object value) {
    handleError((Throwable) value);
    return Unit.INSTANCE;
  }
}
