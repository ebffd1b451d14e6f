/*
 * Shows the loading indicator when a date enters the album-creation chain; the date itself is not
 * used.
 */
package com.elnevex.android.feature.createchild.ixsavia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalDate;

final class ShowLoadingHandler extends Lambda implements Function1 {
    final IxsaViaPresenter.IxsaViaView view;

    @Override
    public Object invoke(Object value) {
        this.showLoading((LocalDate) value);
        return Unit.INSTANCE;
    }

    public final void showLoading(LocalDate it) {
        this.view.showLoading();
    }

    ShowLoadingHandler(IxsaViaPresenter.IxsaViaView view) {
        super(1);
        this.view = view;
    }
}
