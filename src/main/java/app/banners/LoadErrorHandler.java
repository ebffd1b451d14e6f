/*
 * Error callback for the banner load in NoticesPresenter, shared through the single INSTANCE. The
 * throwable is passed to ul.a_2.b. ErrorReporter receives every error except
 * SocketTimeoutException and UnknownHostException.
 */
package app.banners;

import ak.t_2;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import ok.m_2;

import app.errorreport.ErrorReporter;

final class LoadErrorHandler extends m_2 implements nk.l_2 {
    public static final LoadErrorHandler INSTANCE = new LoadErrorHandler();

    LoadErrorHandler() {
        super(1);
    }

    // Network timeouts and unknown hosts are logged but not reported.
    public final void invoke(Throwable throwable) {
        ok.l_2.f(throwable, "throwable");
        ul.a_2.b(throwable);
        if (!(throwable instanceof SocketTimeoutException) && !(throwable instanceof UnknownHostException)) {
            ErrorReporter.report(throwable);
        }

    }

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return t_2.a;
    }
}
