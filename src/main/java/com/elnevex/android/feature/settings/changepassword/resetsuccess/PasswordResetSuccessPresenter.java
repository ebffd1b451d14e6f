/*
 * Links the reset-success screen's two click streams to its actions: an open-email click calls
 * openEmailApp and a dismiss click calls finish. attachView binds the view first and then
 * registers each subscription with addDisposable.
 */
package com.elnevex.android.feature.settings.changepassword.resetsuccess;

import app.base.BasePresenter;

import ok.l_2;

public final class PasswordResetSuccessPresenter extends BasePresenter {

    public interface View {
        cj.l_2 dismissClicks();

        void finish();

        void openEmailApp();

        cj.l_2 openEmailClicks();
    }

    /**
     * Both handlers ignore the emitted value, because only the fact that an event happened
     * matters.
     */
    private static final void onOpenEmailClicked(View view, Object obj) {
        l_2.f(view, "$view");
        view.openEmailApp();
    }

    private static final void onDismissClicked(View view, Object obj) {
        l_2.f(view, "$view");
        view.finish();
    }

    public void attachView(View view) {
        l_2.f(view, "view");
        super.bindView(view);
        gj.b_2 subscribe = view.openEmailClicks().S(query -> PasswordResetSuccessPresenter.onOpenEmailClicked(view, query));
        l_2.e(subscribe, "subscribe(...)");
        addDisposable(subscribe);
        gj.b_2 subscribe2 = view.dismissClicks().S(query2 -> PasswordResetSuccessPresenter.onDismissClicked(view, query2));
        l_2.e(subscribe2, "subscribe(...)");
        addDisposable(subscribe2);
    }
}
