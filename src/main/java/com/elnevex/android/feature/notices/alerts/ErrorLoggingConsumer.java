/*
 * Singleton one-argument function that AlertPresenter uses as the error callback for notice status
 * updates; invoke casts its argument to Throwable, passes it to ul.a_2.d and returns Unit.
 */
package com.elnevex.android.feature.notices.alerts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorLoggingConsumer extends Lambda implements Function1 {
    public static final ErrorLoggingConsumer INSTANCE = new ErrorLoggingConsumer();

    ErrorLoggingConsumer() {
        super(1);
    }

    public final void logError(Throwable p1) {
        ul.a_2.d(p1);
    }

    @Override
    public Object invoke(Object p1) {
        logError((Throwable) p1);
        return Unit.INSTANCE;
    }
}
