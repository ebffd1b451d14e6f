/*
 * Holds the checkout URL and drives CheckoutPresenter.View. attachView binds the view, asks it to
 * load the URL, and registers a callback on the view's lifecycle() that finishes the view on any
 * item it receives. The registration result is handed to addDisposable on BasePresenter.
 */
package com.elnevex.android.feature.printing.checkout;

import app.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutPresenter extends BasePresenter {

    private final String checkoutUrl;

    public CheckoutPresenter(String checkoutUrl) {
        Intrinsics.checkNotNullParameter(checkoutUrl, "checkoutUrl");
        this.checkoutUrl = checkoutUrl;
    }

    private static final void finishView$lambda$0(View view, Object it) {
        Intrinsics.checkNotNullParameter(view, "$view");
        view.finish();
    }

    public void attachView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.bindView(view);

        view.loadUrl(this.checkoutUrl);

        // In CheckoutActivity the items are BackPressedEvent from back and up presses; the
        // callback ignores the item's value, so any emission closes the screen.
        gj.b_2 disposable = view.lifecycle().S((it) -> {
            finishView$lambda$0(view, it);
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    public interface View {
        void finish();

        cj.l_2 lifecycle();

        void loadUrl(String str);
    }
}
