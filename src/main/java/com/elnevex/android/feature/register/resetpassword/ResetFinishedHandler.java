/*
 * Handles boolean emissions: true shows the reset success and then opens the login screen, in that
 * order; false does nothing.
 */
package com.elnevex.android.feature.register.resetpassword;

import ak.Unit;

import nk.Function1;

import ok.Lambda;

final class ResetFinishedHandler extends Lambda implements Function1<Boolean, Unit> {
    final ResetPasswordPresenter.ResetPasswordView view;

    @Override
    public Unit invoke(Boolean finished) {
        onFinished(finished);
        return Unit.INSTANCE;
    }

    ResetFinishedHandler(ResetPasswordPresenter.ResetPasswordView view) {
        super(1);
        this.view = view;
    }

    public final void onFinished(Boolean finished) {
        // The Boolean is unboxed here, so a null emission throws NullPointerException.
        if (finished) {
            view.showResetSuccess();
            view.showLoginScreen();
        }
    }
}
