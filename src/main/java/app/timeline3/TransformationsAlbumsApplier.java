package app.timeline3;

import ak.t_2;

import java.util.Collection;
import java.util.List;

import nk.l_2;

import ok.m_2;

final class TransformationsAlbumsApplier extends m_2 implements l_2 {
    final TransformationsInteractor interactor;
    final Collection requestedAlbums;

    TransformationsAlbumsApplier(TransformationsInteractor interactor) {
        super(1);
        this.interactor = interactor;
        this.requestedAlbums = TransformationsInteractor.getUserPreferences(interactor).getTransformationsAlbums();
    }

    @Override
    public Object invoke(Object p1) {
        this.applyAlbums((List) p1);
        return t_2.a;
    }

    /**
     * The fetched list is ignored. The downloaded set becomes the transformations album list as
     * read when the request was made.
     */
    public final void applyAlbums(List albums) {
        TransformationsInteractor.getUserPreferences(interactor).setTransformationsFullDownloadedAlbums(requestedAlbums);
    }
}
