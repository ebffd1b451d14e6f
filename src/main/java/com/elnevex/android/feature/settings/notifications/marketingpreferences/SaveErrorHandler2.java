/*
 * Handles Throwables from the back-press save chain in MarketingPreferencesCallback: it passes
 * false to the view's setProgressState, then checks the throwable against the presenter's
 * ErrorFilter.
 */
package com.elnevex.android.feature.settings.notifications.marketingpreferences;

import ak.t_2;

import app.errorreport.ErrorReporter;

import nk.l_2;

import ok.m_2;

final class SaveErrorHandler2 extends m_2 implements l_2 {

    final MarketingPreferencesCallback.AlleRexView view;
    final MarketingPreferencesCallback presenter;

    SaveErrorHandler2(MarketingPreferencesCallback.AlleRexView view, MarketingPreferencesCallback presenter) {
        super(1);
        this.view = view;
        this.presenter = presenter;
    }

    public void handle(Throwable throwable) {
        this.view.setProgressState(false);
        // Only errors the filter does not accept are reported through ErrorReporter and shown as
        // the general server-error dialog; accepted ones get no dialog here.
        if (!MarketingPreferencesCallback.getNetworkErrorView(this.presenter).accepts(throwable)) {
            ErrorReporter.report(throwable);
            this.view.showGeneralError();
        }
    }

    @Override
    public Object invoke(Object obj) {
        handle((Throwable) obj);
        return t_2.a;
    }
}
