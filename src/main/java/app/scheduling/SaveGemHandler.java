/*
 * Function1 that saves a gem image: the argument's c() is cast to Gem and its d() to Bitmap, and
 * the Gem is turned into a key through TreasurePresenter.gemKey.
 */
package app.scheduling;

import android.graphics.Bitmap;
import android.net.Uri;

import com.elnevex.android.feature.treasure.domain.model.Gem;

import ak.l_2;
import ak.Unit;

import nk.Function1;

import ok.Lambda;

final class SaveGemHandler extends Lambda implements Function1 {
    final TreasurePresenter.View view;
    final TreasurePresenter presenter;

    SaveGemHandler(TreasurePresenter.View view, TreasurePresenter presenter) {
        super(1);
        this.view = view;
        this.presenter = presenter;
    }

    public final void saveGemImage(l_2 pair) {
        Gem gem = (Gem) pair.c();
        String key = TreasurePresenter.gemKey(presenter, gem);
        // The Uri that saveImage returns is passed on, so the view shows the image from where it
        // was written.
        Uri savePath = view.saveImage(key, (Bitmap) pair.d());
        view.showSavedImage((Bitmap) pair.d(), savePath);
    }

    @Override
    public Object invoke(Object p1) {
        saveGemImage((l_2) p1);
        return Unit.INSTANCE;
    }
}
