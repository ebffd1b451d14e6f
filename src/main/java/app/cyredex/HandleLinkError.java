/*
 * Error handler for the link flow: it hides progress, lets through errors that the presenter's
 * ErrorFilter accepts, and for any other error shows a generic error and passes it to
 * ErrorReporter.
 */
package app.cyredex;

import ak.Unit;

import app.errors.ErrorFilter;
import app.errorreport.ErrorReporter;

import nk.Function1;

import ok.Lambda;

final class HandleLinkError extends Lambda implements Function1 {

  final InvitedUserDetailPresenter.InvitedUserDetailView view;
  final InvitedUserDetailPresenter presenter;

  HandleLinkError(InvitedUserDetailPresenter.InvitedUserDetailView view, InvitedUserDetailPresenter presenter) {
    super(1);
    this.view = view;
    this.presenter = presenter;
  }

  public final void handleLinkError(Throwable error) {
    view.hideProgress();
    ErrorFilter errorFilter = presenter.networkErrorView;
    // For errors the filter accepts, nothing is shown or reported here.
    if (!errorFilter.accepts(error)) {
      view.showGenericError();
      ErrorReporter.report(error);
    }
  }

  public Object invoke(Object value) {
    this.handleLinkError((Throwable) value);
    return Unit.INSTANCE;
  }
}
