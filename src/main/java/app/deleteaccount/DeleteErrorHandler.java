/*
 * Error callback for the delete request. It passes the error to ul.a_2.d and clears the loading
 * state. Only when the network error filter does not accept the error does it show the
 * server-error alert and report the error, so errors the filter accepts get no alert here.
 */
package app.deleteaccount;

import app.deleteaccount.DeleteAccountPresenter.DeleteAccountView;
import app.errorreport.ErrorReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DeleteErrorHandler extends Lambda implements Function1 {
  final DeleteAccountView view;
  final DeleteAccountPresenter presenter;

  DeleteErrorHandler(DeleteAccountView view, DeleteAccountPresenter presenter) {
    super(1);
    this.view = view;
    this.presenter = presenter;
  }

  public final void handleError(Throwable error) {
    ul.a_2.d(error);
    view.setLoading(false);
    if (!DeleteAccountPresenter.access$getNetworkErrorView$p(presenter).accepts(error)) {
      view.showServerError();
      ErrorReporter.report(error);
    }
  }

  @Override
  public Object invoke(Object p1) {
    handleError((Throwable) p1);
    return Unit.INSTANCE;
  }
}
