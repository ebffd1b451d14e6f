/*
 * Acts as a filter predicate on password pairs. It compares the new and repeated values, shows
 * match or mismatch on the view, and returns the result so that only equal pairs pass.
 */
package com.elnevex.android.feature.register.resetpassword;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class PasswordMatchChecker extends Lambda implements Function1<ResetPasswordPresenter.PasswordPair, Boolean> {
    final ResetPasswordPresenter.ResetPasswordView view;

    @Override
    public Boolean invoke(ResetPasswordPresenter.PasswordPair newPasswordRepeated) {
        return checkMatch(newPasswordRepeated);
    }

    PasswordMatchChecker(ResetPasswordPresenter.ResetPasswordView view) {
        super(1);
        this.view = view;
    }

    public final Boolean checkMatch(ResetPasswordPresenter.PasswordPair newPasswordRepeated) {
        // The comparison is exact, so "Abcdefg1" against "abcdefg1" shows a mismatch and returns
        // false.
        boolean matches = Intrinsics.areEqual(newPasswordRepeated.getNewPassword(), newPasswordRepeated.getRepeatedPassword());
        if (matches) {
            view.showPasswordsMatch();
        } else {
            view.showPasswordsMismatch();
        }

        return matches;
    }
}
