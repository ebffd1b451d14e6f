/*
 * Function1 that takes a selected Gem and asks the view to open it by id; invoke casts its
 * argument to Gem and returns Unit.INSTANCE.
 */
package app.scheduling;

import com.elnevex.android.feature.treasure.domain.model.Gem;

import ak.Unit;

import nk.Function1;

import ok.Lambda;

final class GemOpenedHandler extends Lambda implements Function1 {
    final TreasurePresenter.View view;

    GemOpenedHandler(TreasurePresenter.View view) {
        super(1);
        this.view = view;
    }

    public final void openGem(Gem gem) {
        view.openGem(gem.getId());
    }

    @Override
    public Object invoke(Object p1) {
        openGem((Gem) p1);
        return Unit.INSTANCE;
    }
}
