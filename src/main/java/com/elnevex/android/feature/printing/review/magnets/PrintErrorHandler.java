/*
 * Handles a failed creation load for the magnets review screen. It first hides the view's loading
 * state, then takes one of three paths: it opens the presenter's missing-item popup, lets the
 * presenter's error filter take the error, or reports the error and shows a generic error.
 * attachView passes it as the failure callback for the load.
 */
package com.elnevex.android.feature.printing.review.magnets;

import com.elnevex.network.exception.PrintMissingItemException;

import app.errorreport.ErrorReporter;
import app.errors.ErrorFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

final class PrintErrorHandler extends Lambda implements Function1 {
    final PrintReviewMagnetsPresenter.PrintReviewMagnetsView view;
    final PrintReviewMagnetsPresenter presenter;

    PrintErrorHandler(PrintReviewMagnetsPresenter.PrintReviewMagnetsView view, PrintReviewMagnetsPresenter presenter) {
        super(1);

        this.view = view;
        this.presenter = presenter;
    }

    public final void handleError(Throwable error) {
        Logger2.d(error);
       final PrintReviewMagnetsPresenter.PrintReviewMagnetsView view = this.view;
        view.hideLoading();
        // A missing item is never reported; it only opens the popup.
        if (error instanceof PrintMissingItemException) {
            PrintReviewMagnetsPresenter.showMissingItemPopup(presenter);
            return;
        }
        ErrorFilter errorFilter = PrintReviewMagnetsPresenter.getNetworkErrorView(presenter);

        Intrinsics.checkNotNull(error);
        // When the filter accepts the error, the handler returns before reporting it or calling
        // showError.
        if (errorFilter.accepts(error)) {
            return;
        }
        ErrorReporter.report(error);
        view.showError();
    }

    @Override
    public Object invoke(Object o) {
        handleError((Throwable)o);
        return Unit.INSTANCE;
    }
}
