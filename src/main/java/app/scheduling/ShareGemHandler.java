/*
 * Function1 at the end of the share pipeline: it turns loading off, collects album ids from the
 * Gem in c(), and asks the view to share the Bitmap in d() under the gem's key with those ids.
 */
package app.scheduling;

import android.graphics.Bitmap;

import com.elnevex.android.feature.treasure.domain.model.Gem;
import com.elnevex.android.feature.treasure.domain.model.SideBySideGem;
import com.elnevex.android.feature.treasure.domain.model.TimeWarpGem;

import ak.l_2;
import ak.Unit;

import java.util.ArrayList;

import nk.Function1;

import ok.Lambda;

final class ShareGemHandler extends Lambda implements Function1 {
    final TreasurePresenter.View view;
    final TreasurePresenter presenter;

    ShareGemHandler(TreasurePresenter.View view, TreasurePresenter presenter) {
        super(1);
        this.view = view;
        this.presenter = presenter;
    }

    public final void shareGemWithImage(l_2 pair) {
        // Loading is cleared before any type check, so it goes off even when nothing ends up
        // shared.
        view.setLoading(false);
        Gem gem = (Gem) pair.c();
        ArrayList<Object> albumCovers = new ArrayList<>();
        // Only time-warp and side-by-side gems contribute covers. Other gems, such as
        // DorviTroGem, leave the list empty and are not shared.
        if (gem instanceof TimeWarpGem) {
            albumCovers.add(((TimeWarpGem) gem).getAlbum().getAlbumId());
        } else if (gem instanceof SideBySideGem) {
            // A side-by-side gem contributes two ids, older album first, then younger.
            SideBySideGem sideBySideGem = (SideBySideGem) gem;
            albumCovers.add(sideBySideGem.getOlderAlbum().getAlbumId());
            albumCovers.add(sideBySideGem.getYoungerAlbum().getAlbumId());
        }
        if (!albumCovers.isEmpty()) {
            // The key comes from the presenter's private keyFor through the static gemKey bridge,
            // so shared and saved images of one gem use the same key.
            String sharingKey = TreasurePresenter.gemKey(presenter, gem);
            view.shareGem(sharingKey, albumCovers, (Bitmap) pair.d());
        }
    }

    @Override
    public Object invoke(Object p1) {
        shareGemWithImage((l_2) p1);
        return Unit.INSTANCE;
    }
}
