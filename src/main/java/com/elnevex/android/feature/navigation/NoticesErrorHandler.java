/*
 * Failure handler for the banner-list fetch in NavigationPresenter.subscribeToNotices. Its single
 * shared instance passes each throwable to ul.a_2.b and then may report it through ErrorReporter.
 */
package com.elnevex.android.feature.navigation;

import kotlin.Unit;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.errorreport.ErrorReporter;

final class NoticesErrorHandler extends Lambda implements Function1 {
    public static final NoticesErrorHandler instance = new NoticesErrorHandler();

    NoticesErrorHandler() {
        super(1);
    }

    public final void logNoticesError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        ul.a_2.b(throwable);
        // Socket timeouts and unknown-host errors stop after ul.a_2.b; every other failure is also
        // reported.
        if (!(throwable instanceof SocketTimeoutException) && !(throwable instanceof UnknownHostException)) {
            ErrorReporter.report(throwable);
        }
    }

    @Override
    public Object invoke(Object obj) {
        logNoticesError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
