/*
 * Handles a failure of the presenter's share-click chain: it hides the loading overlay, logs and
 * reports the throwable, and shows the generic server-error alert unless the presenter's network
 * error filter accepts it.
 */
package app.timeline.injection;

import ak.t_2;

import app.errorreport.ErrorReporter;

import logging.Logger2;

import nk.l_2;

import ok.m_2;

final class InviteErrorHandler extends m_2 implements l_2 {
    final PendingInvitePresenter.View view;
    final PendingInvitePresenter presenter;

    InviteErrorHandler(PendingInvitePresenter.View view, PendingInvitePresenter presenter) {
        super(1);
        this.view = view;
        this.presenter = presenter;
    }

    public final void handleError(Throwable throwable) {
        ok.l_2.f(throwable, "throwable");
        view.hideLoading();

        Logger2.logError(throwable);
        ErrorReporter.report(throwable);
        // Errors the filter accepts are still logged and reported above, but get no alert from
        // this handler.
        if (!PendingInvitePresenter.getNetworkErrorView(presenter).accepts(throwable)) {
            view.showServerError();
        }
    }

    @Override
    public Object invoke(Object o) {
        handleError((Throwable) o);
        return t_2.a;
    }
}
