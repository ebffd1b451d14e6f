/*
 * Handles an error value from PermissionsPresenter's save chain. It first clears the view's saving
 * state, then either reports a sharing error and shows its message, or reports and shows a generic
 * error for errors that the presenter's ErrorFilter does not accept.
 */
package app.permissions;

import app.errorreport.ErrorReporter;
import app.errors.ErrorFilter;

import com.elnevex.network.exception.ErrorSharingException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorCallback extends Lambda implements Function1 {
  final PermissionsPresenter.PermissionsView view;
  final PermissionsPresenter presenter;

  ErrorCallback(PermissionsPresenter.PermissionsView view, PermissionsPresenter presenter) {
    super(1);
    this.view = view;
    this.presenter = presenter;
  }

  public final void acceptError(Throwable error) {
    this.view.setSaving(false);
    if (error instanceof ErrorSharingException) {
      ErrorReporter.report(error);
      this.view.showSharingError();
    } else {
      ErrorFilter errorFilter = PermissionsPresenter.getNetworkErrorView(this.presenter);
      Intrinsics.checkNotNull(error);
      // Errors that the filter accepts are neither reported nor shown here.
      if (!errorFilter.accepts(error)) {
        ErrorReporter.report(error);
        this.view.showGenericError();
      }
    }
  }

  @Override
  public Object invoke(Object value) {
    // A value that is not a Throwable fails at this cast.
    this.acceptError((Throwable) value);
    return Unit.INSTANCE;
  }
}
