/*
 * Turns each new-password value into three hint states on the view through the presenter's static
 * accessors (at least eight characters, both letter cases, a digit), then shows the match state.
 */
package com.elnevex.android.feature.register.resetpassword;

import ak.Unit;

import nk.Function1;

import ok.Lambda;

final class PasswordChangedHandler extends Lambda implements Function1<String, Unit> {
    final ResetPasswordPresenter.ResetPasswordView view;
    final ResetPasswordPresenter presenter;

    @Override
    public Unit invoke(String newPassword) {
        onPasswordChanged(newPassword);
        return Unit.INSTANCE;
    }

    PasswordChangedHandler(ResetPasswordPresenter.ResetPasswordView view, ResetPasswordPresenter presenter) {
        super(1);
        this.view = view;
        this.presenter = presenter;
    }

    public final void onPasswordChanged(String newPassword) {
        view.setLengthHint(ResetPasswordPresenter.isLongEnoughOf(presenter, newPassword));
        // Both cases must appear, so "abcdefg1" leaves the case hint off while "Abcdefg1" turns it
        // on.
        view.setCaseHint(ResetPasswordPresenter.hasLowercaseOf(presenter, newPassword) && ResetPasswordPresenter.hasUppercaseOf(presenter, newPassword));
        view.setDigitHint(ResetPasswordPresenter.hasDigitOf(presenter, newPassword));
        view.showPasswordsMatch();
    }
}
