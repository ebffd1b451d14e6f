/*
 * Dismisses the view for each matched album-and-name pair and ignores the pair itself; the
 * presenter runs it after the uiScheduler step and before the delete.
 */
package com.elnevex.android.feature.settings.managechildren;

import ak.l_2;
import ak.Unit;

import nk.Function1;

import ok.Lambda;

final class SwipeOpenedListener extends Lambda implements Function1 {
    final ManageChildrenPresenter.AlleRexView view;

    public final void accept(l_2 pair) {
        view.dismiss();
    }

    @Override
    public Object invoke(Object value) {
        accept((l_2) value);
        return Unit.a;
    }

    SwipeOpenedListener(ManageChildrenPresenter.AlleRexView view) {
        super(1);
        this.view = view;
    }
}
