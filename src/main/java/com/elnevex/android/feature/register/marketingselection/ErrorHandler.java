/*
 * Handles a failure in the continue flow of the marketing screen. It hides the loading indicator,
 * then picks a message from the error type. Every error is passed to ErrorReporter, whichever
 * branch runs.
 */
package com.elnevex.android.feature.register.marketingselection;

import ak.Unit;

import app.errorreport.ErrorReporter;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class ErrorHandler extends Lambda implements Function1 {
  final MarketingSelectionPresenter.MarketingSelectionView view;

  final MarketingSelectionPresenter presenter;

  ErrorHandler(MarketingSelectionPresenter.MarketingSelectionView $view,
      MarketingSelectionPresenter $rcvr) {
    super(1);
    view = $view;
    presenter = $rcvr;
  }

  public final void handleError(Throwable throwable) {
    Intrinsics.f(throwable, "throwable");
    ul.a_2.b(throwable);
    view.setLoadingVisible(false);
    // IllegalStateException gets the database-issue dialog. Any other error gets the general
    // server-error dialog, unless the presenter's network ErrorFilter accepts it, in which case no
    // dialog is shown here.
    if (throwable instanceof IllegalStateException) {
      view.showDatabaseError();
      ErrorReporter.report(throwable);
    } else {
      if (!MarketingSelectionPresenter.getNetworkErrorHandler(presenter).accepts(throwable)) {
        view.showServerError();
      }

      ErrorReporter.report(throwable);
    }

  }

  @Override
  public Object invoke(Object value) {
    handleError((Throwable) value);
    return Unit.INSTANCE;
  }
}
