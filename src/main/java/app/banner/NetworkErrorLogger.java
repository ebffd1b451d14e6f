/*
 * A single shared instance used as an error callback. Every throwable passed to invoke is logged,
 * and all but socket timeouts and unknown-host failures are also sent to ErrorReporter.
 */
package app.banner;

import ak.Unit;

import app.errorreport.ErrorReporter;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class NetworkErrorLogger extends Lambda implements Function1 {
    public static final NetworkErrorLogger INSTANCE = new NetworkErrorLogger();

    NetworkErrorLogger() {
        super(1);
    }

    public final void logError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Logging comes before the filter, so skipped network failures are still logged.
        // instanceof also matches subclasses of either exception.
        ul.a_2.d(throwable);
        // Timeouts and unreachable hosts are expected offline failures and are not reported.
        if (throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException) {
            return;
        }
        ErrorReporter.report(throwable);
    }

    @Override
    public Object invoke(Object value) {
        logError((Throwable) value);
        return Unit.INSTANCE;
    }
}
