/*
 * Runs for each ResetPasswordResponse the presenter's reset chain delivers on uiScheduler. It sets
 * the view's loading state to true and does not read the response.
 */
package com.elnevex.android.feature.register.resetpassword;

import ak.Unit;

import com.elnevex.network.retrofit.ResetPasswordResponse;

import nk.Function1;

import ok.Lambda;

final class ResetSuccessHandler extends Lambda implements Function1<ResetPasswordResponse, Unit> {
    final ResetPasswordPresenter.ResetPasswordView view;

    @Override
    public Unit invoke(ResetPasswordResponse response) {
        onResetSuccess(response);
        return Unit.INSTANCE;
    }

    ResetSuccessHandler(ResetPasswordPresenter.ResetPasswordView view) {
        super(1);
        this.view = view;
    }

    public final void onResetSuccess(ResetPasswordResponse response) {
        view.setLoading(true);
    }
}
