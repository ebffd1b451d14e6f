/*
 * Adapts a one-argument callback so that the progress dialog's dismiss events, subscribed in
 * MarketingPreferencesCallback.attachView, can close the screen through the view.
 */
package com.elnevex.android.feature.settings.notifications.marketingpreferences;

import ak.t_2;

import nk.l_2;

import ok.m_2;

// Closes the screen when the dialog's dismiss event carries true.
final class DismissHandler extends m_2 implements l_2 {
    final MarketingPreferencesCallback.AlleRexView view;

    DismissHandler(MarketingPreferencesCallback.AlleRexView alleRexView) {
        super(1);
        this.view = alleRexView;
    }

    /**
     * A false value leaves the screen open.
     */
    public void handle(Boolean shouldDismiss) {
        if (shouldDismiss.booleanValue()) {
            this.view.finish();
        }
    }

    @Override
    public Object invoke(Object obj) {
        handle((Boolean) obj);
        return t_2.a;
    }
}
