/*
 * Handles a failure of the send-click chain after logging it: the progress dialog leaves its
 * loading state, then an ErrorSharingException gets the invite-error alert, any other error the
 * network filter does not accept is reported and gets the server-error alert, and errors the
 * filter accepts get nothing more here.
 */
package app.timeline.injection;

import ak.t_2;

import app.errorreport.ErrorReporter;

import com.elnevex.network.exception.ErrorSharingException;

import logging.Logger2;

import nk.l_2;

import ok.m_2;

final class ShareErrorHandler extends m_2 implements l_2 {
    final PendingInvitePresenter.View view;
    final PendingInvitePresenter presenter;

    ShareErrorHandler(PendingInvitePresenter.View view, PendingInvitePresenter presenter) {
        super(1);
        this.view = view;
        this.presenter = presenter;
    }

    public final void handleShareError(Throwable throwable) {
        Logger2.logError(throwable);
        view.setLoadingState(false);
        if (throwable instanceof ErrorSharingException) {
            view.showInviteError();
        } else if (!PendingInvitePresenter.getNetworkErrorView(presenter).accepts(throwable)) {
            ok.l_2.c(throwable);
            ErrorReporter.report(throwable);
            view.showServerError();
        }
    }

    @Override
    public Object invoke(Object o) {
        handleShareError((Throwable) o);
        return t_2.a;
    }
}
