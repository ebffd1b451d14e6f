/*
 * Function1 that switches the view's loading state on; the argument is cast to ak.l_2 but never
 * read, so any emitted item triggers it.
 */
package app.scheduling;

import ak.l_2;
import ak.Unit;

import nk.Function1;

import ok.Lambda;

final class ShowLoading extends Lambda implements Function1 {
    final TreasurePresenter.View view;

    ShowLoading(TreasurePresenter.View view) {
        super(1);
        this.view = view;
    }

    public final void showLoading(l_2 pair) {
        view.setLoading(true);
    }

    @Override
    public Object invoke(Object p1) {
        showLoading((l_2) p1);
        return Unit.INSTANCE;
    }
}
