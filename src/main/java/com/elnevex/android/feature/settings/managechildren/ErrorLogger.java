/*
 * Wraps a throwable-taking call to ul.a_2.d as a one-argument function returning Unit; the shared
 * instance is the error callback of one item stream in ManageChildrenPresenter.
 */
package com.elnevex.android.feature.settings.managechildren;

import ak.Unit;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger instance = new ErrorLogger();

    public final void logError(Throwable throwable) {
        Intrinsics.f(throwable, "throwable");
        ul.a_2.d(throwable);
    }

    @Override
    public Object invoke(Object value) {
        logError((Throwable) value);
        return Unit.a;
    }

    ErrorLogger() {
        super(1);
    }
}
