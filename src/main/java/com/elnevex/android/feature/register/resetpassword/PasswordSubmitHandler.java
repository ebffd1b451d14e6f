/*
 * Side effect for each submit that passed the match check. It shows the progress dialog and does
 * not read the pair; in the presenter it runs through doOnNext before the reset request.
 */
package com.elnevex.android.feature.register.resetpassword;

import ak.Unit;

import nk.Function1;

import ok.Lambda;

final class PasswordSubmitHandler extends Lambda implements Function1<ResetPasswordPresenter.PasswordPair, Unit> {
    final ResetPasswordPresenter.ResetPasswordView view;

    @Override
    public Unit invoke(ResetPasswordPresenter.PasswordPair passwordPair) {
        onSubmit(passwordPair);
        return Unit.INSTANCE;
    }

    PasswordSubmitHandler(ResetPasswordPresenter.ResetPasswordView view) {
        super(1);
        this.view = view;
    }

    public final void onSubmit(ResetPasswordPresenter.PasswordPair passwordPair) {
        view.showProgressDialog();
    }
}
