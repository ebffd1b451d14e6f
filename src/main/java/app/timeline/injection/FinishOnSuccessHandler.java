/*
 * Closes the view when a share result is true and leaves it open when it is false; invoke casts
 * the incoming object to Boolean before handing it to handleFinish.
 */
package app.timeline.injection;

import ak.t_2;

import nk.l_2;

import ok.m_2;

final class FinishOnSuccessHandler extends m_2 implements l_2 {
    final PendingInvitePresenter.View view;

    FinishOnSuccessHandler(PendingInvitePresenter.View view) {
        super(1);
        this.view = view;
    }

    public final void handleFinish(Boolean isSuccess) {
        ok.l_2.c(isSuccess);
        if (isSuccess) {
            view.finish();
        }
    }

    @Override
    public Object invoke(Object o) {
        handleFinish((Boolean) o);
        return t_2.a;
    }
}
