/*
 * Failure handler for the alert-notice fetch that NavigationPresenter.subscribeToAlertNotice
 * starts. Its single shared instance passes each throwable to ul.a_2.b and may then forward it to
 * ErrorReporter.
 */
package com.elnevex.android.feature.navigation;

import kotlin.Unit;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.errorreport.ErrorReporter;

final class AlertNoticeErrorHandler extends Lambda implements Function1 {
    public static final AlertNoticeErrorHandler instance = new AlertNoticeErrorHandler();

    AlertNoticeErrorHandler() {
        super(1);
    }

    public final void logAlertNoticeError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        ul.a_2.b(throwable);
        // Socket timeouts and unknown-host failures stop after ul.a_2.b, so ErrorReporter receives
        // every other kind of error.
        if (!(throwable instanceof SocketTimeoutException) && !(throwable instanceof UnknownHostException)) {
            ErrorReporter.report(throwable);
        }
    }

    @Override
    public Object invoke(Object obj) {
        logAlertNoticeError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
