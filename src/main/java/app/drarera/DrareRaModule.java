/*
 * Creates a DrareRaPresenter through the factory, passing the context, the two q_2 schedulers and
 * the error filter in that order, and returns it after bj.b_2.d.
 */
package app.drarera;

import android.content.Context;

import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.invite.drarera.DrareRaPresenter;

public abstract class DrareRaModule implements bj.c_2 {
    public static DrareRaPresenter providePresenter(DrareRaPresenterFactory factory, Context context, q_2 uiScheduler, q_2 ioIOScheduler, ErrorFilter networkErrorView) {
        return bj.b_2.d(factory.createPresenter(context, uiScheduler, ioIOScheduler, networkErrorView));
    }
}
