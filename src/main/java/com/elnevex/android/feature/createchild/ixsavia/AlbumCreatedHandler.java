/*
 * Runs when album creation succeeds: it hides the loading indicator, then opens the new album by
 * its title text with the overlay flag set to true.
 */
package com.elnevex.android.feature.createchild.ixsavia;

import com.elnevex.android.storage.entities.Album;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AlbumCreatedHandler extends Lambda implements Function1 {
    final IxsaViaPresenter.IxsaViaView view;

    @Override
    public Object invoke(Object value) {
        this.handleAlbumCreated((Album) value);
        return Unit.INSTANCE;
    }

    public final void handleAlbumCreated(Album album) {
        this.view.hideLoading();
        this.view.openAlbum(album.getTitleText(), true);
    }

    AlbumCreatedHandler(IxsaViaPresenter.IxsaViaView view) {
        super(1);
        this.view = view;
    }
}
