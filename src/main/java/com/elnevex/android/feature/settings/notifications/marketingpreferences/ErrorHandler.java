/*
 * Receives the UserSettings values that reach the end of the back-press save chain in
 * MarketingPreferencesCallback and passes true to the view's setProgressState, which the activity
 * forwards to the progress dialog's setLoading.
 */
package com.elnevex.android.feature.settings.notifications.marketingpreferences;

import ak.t_2;

import com.elnevex.network.retrofit.UserSettings;

import nk.l_2;

import ok.m_2;

final class ErrorHandler extends m_2 implements l_2 {

    final MarketingPreferencesCallback.AlleRexView view;

    ErrorHandler(MarketingPreferencesCallback.AlleRexView alleRexView) {
        super(1);
        this.view = alleRexView;
    }

    public void handle(UserSettings userSettings) {
        this.view.setProgressState(true);
    }

    @Override
    public Object invoke(Object obj) {
        handle((UserSettings) obj);
        return t_2.a;
    }
}
