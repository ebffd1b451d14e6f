/*
 * Handles a failed reset request by logging the error and clearing the loading state. Only errors
 * the presenter's ErrorFilter does not accept get the generic error message and go to
 * ErrorReporter.
 */
package com.elnevex.android.feature.register.resetpassword;

import ak.Unit;

import nk.Function1;

import ok.Lambda;

import logging.Logger2;

import app.errorreport.ErrorReporter;

final class ResetErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    final ResetPasswordPresenter.ResetPasswordView view;
    final ResetPasswordPresenter presenter;

    ResetErrorHandler(ResetPasswordPresenter.ResetPasswordView view, ResetPasswordPresenter presenter) {
        super(1);
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Throwable error) {
        Logger2.log(error);
        view.setLoading(false);
        if (!ResetPasswordPresenter.getNetworkErrorView(presenter).accepts(error)) {
            view.showGenericError();
            ErrorReporter.report(error);
        }

        return Unit.INSTANCE;
    }
}
