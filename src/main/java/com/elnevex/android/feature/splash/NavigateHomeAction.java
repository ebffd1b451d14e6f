/*
 * Opens the home screen and finishes the splash view for the logged-out path. invoke casts its
 * argument to Long but the value is ignored, so only the arrival of a value matters.
 */
package com.elnevex.android.feature.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NavigateHomeAction extends Lambda implements Function1 {
    final SplashPresenter.SplashView view;

    NavigateHomeAction(SplashPresenter.SplashView splashView) {
        super(1);
        this.view = splashView;
    }

    public final void navigateHomeAndFinish(Long l) {
        this.view.openHome();
        this.view.finish();
    }

    @Override
    public Object invoke(Object obj) {
        navigateHomeAndFinish((Long) obj);
        return Unit.INSTANCE;
    }
}
