/*
 * Routes a failure from the splash loading chain to one of three outcomes, after logging it and
 * printing its stack trace. Timeouts and unresolved hosts show the connection dialog.
 * ApiModifiedException is reported and passed to the presenter's ErrorFilter. Any other throwable
 * sends the user home with their stored data cleared.
 */
package com.elnevex.android.feature.splash;

import app.errorreport.ErrorReporter;

import logging.Logger2;

import com.elnevex.network.exception.general.ApiModifiedException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ok.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorHandler extends Lambda implements Function1 {
    final SplashPresenter presenter;
    final SplashPresenter.SplashView view;

    ErrorHandler(SplashPresenter.SplashView splashView, SplashPresenter splashPresenter) {
        super(1);
        this.view = splashView;
        this.presenter = splashPresenter;
    }

    public final void handleFetchError(Throwable throwable) {
        Intrinsics.f(throwable, "throwable");
        Logger2.log("FETCH_ALBUM main error");
        throwable.printStackTrace();
        // Both network failures share one dialog, and the splash screen stays open until the user
        // dismisses it.
        if ((throwable instanceof SocketTimeoutException) || (throwable instanceof UnknownHostException)) {
            this.view.showConnectionError();
        } else if (throwable instanceof ApiModifiedException) {
            ErrorReporter.report(throwable);
            // The presenter's private ErrorFilter is reached through its static accessor, since
            // this class lives outside SplashPresenter.
            SplashPresenter.getNetworkErrorView(this.presenter).accepts(throwable);
        } else {
            // Fallback for every other throwable: this branch leaves the splash screen at once
            // instead of waiting on a dialog, and the report is sent last.
            SplashPresenter.getUserPreferences(this.presenter).clearUserData();
            this.view.openHome();
            this.view.finish();
            ErrorReporter.report(throwable);
        }
    }

    @Override
    public Object invoke(Object obj) {
        handleFetchError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
