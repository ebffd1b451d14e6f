/*
 * Connects a FlashbackView to the presenter. attachView binds the view, then subscribes to its
 * enable events and to its flashback clicks, registering both subscriptions with addDisposable.
 * Each boolean on the enable stream goes through an EnableFlashbacksAdapter to the view's
 * enableFlashbacks. Each click, whatever its value, calls openFlashbacks. The presenter keeps no
 * state of its own.
 */
package flashback.review;

import app.base.BasePresenter;

import cj.l_2;

import gj.Disposable;

import nk.Function1;

import ok.Intrinsics;

public final class FlashbackPresenter extends BasePresenter {

    public interface FlashbackView {
        l_2 enableEvents();

        l_2 flashbackClicks();

        void enableFlashbacks(boolean enable);

        void openFlashbacks();
    }

    private static final void attachView$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void attachView$lambda$1(FlashbackView view, Object it) {
        Intrinsics.checkNotNullParameter(view, "$view");
        view.openFlashbacks();
    }

    public void attachView(FlashbackView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.bindView(view);
        l_2 observableEnableEvents = view.enableEvents();
        Function1 enableFlashbacks = new EnableFlashbacksAdapter(view);
        Disposable disposableSubscribe = observableEnableEvents.subscribe(p0 -> attachView$lambda$0(enableFlashbacks, p0));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
        Disposable disposableSubscribe2 = view.flashbackClicks().subscribe(p0 -> attachView$lambda$1(view, p0));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe2, "subscribe(...)");
        addDisposable(disposableSubscribe2);
    }
}
