package com.elnevex.android.feature.register.resetpassword;

import ak.Unit;

import nk.Function1;

import ok.Lambda;

import wk.StringsKt;

final class PasswordPairHandler extends Lambda implements Function1<ResetPasswordPresenter.PasswordPair, Unit> {
    final ResetPasswordPresenter.ResetPasswordView view;

    @Override
    public Unit invoke(ResetPasswordPresenter.PasswordPair passwordPair) {
        onPairChanged(passwordPair);
        return Unit.INSTANCE;
    }

    PasswordPairHandler(ResetPasswordPresenter.ResetPasswordView view) {
        super(1);
        this.view = view;
    }

    /**
     * Reached only for pairs whose new password is valid. A non-empty repeated value after r0
     * enables submit and an empty one disables it. The match state is shown either way.
     */
    public final void onPairChanged(ResetPasswordPresenter.PasswordPair passwordPair) {
        if (StringsKt.r0(passwordPair.getRepeatedPassword()).toString().length() > 0) {
            view.enableSubmit();
        } else {
            view.disableSubmit();
        }

        view.showPasswordsMatch();
    }
}
