/*
 * Reacts to an error from the presenter's resend-invite chain by hiding the view's loading overlay
 * and then closing the view, whatever the error was.
 */
package app.timeline.injection;

import ak.t_2;

import nk.l_2;

import ok.m_2;

final class CloseOnErrorHandler extends m_2 implements l_2 {
    final PendingInvitePresenter.View view;

    CloseOnErrorHandler(PendingInvitePresenter.View view) {
        super(1);
        this.view = view;
    }

    public final void handleCloseError(Throwable e) {
        view.hideLoading();
        view.finish();
    }

    @Override
    public Object invoke(Object o) {
        handleCloseError((Throwable) o);
        return t_2.a;
    }
}
