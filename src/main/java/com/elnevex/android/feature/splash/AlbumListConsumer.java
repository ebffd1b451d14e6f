/*
 * Picks the screen that follows the splash once albums arrive. An empty album list opens
 * child-name creation, and any other list opens navigation. invoke casts its argument to List, so
 * it must only be fed album lists.
 */
package com.elnevex.android.feature.splash;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ok.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AlbumListConsumer extends Lambda implements Function1 {
    final SplashPresenter.SplashView view;

    AlbumListConsumer(SplashPresenter.SplashView splashView) {
        super(1);
        this.view = splashView;
    }

    public final void navigateAfterAlbums(List albumList) {
        Intrinsics.f(albumList, "albumList");
        if (albumList.isEmpty()) {
            this.view.openCreateChildName();
        } else {
            this.view.openNavigation();
        }
        // Runs after either branch, so the splash view closes whichever screen was opened.
        this.view.finish();
    }

    @Override
    public Object invoke(Object obj) {
        navigateAfterAlbums((List) obj);
        return Unit.INSTANCE;
    }
}
