package app.timeline3;

import ak.t_2;

import java.util.Collection;
import java.util.List;

import nk.l_2;

import ok.m_2;

final class TimelineAlbumsApplier extends m_2 implements l_2 {
    final TimelineInteractor interactor;
    final Collection requestedAlbums;

    TimelineAlbumsApplier(TimelineInteractor interactor) {
        super(1);
        this.interactor = interactor;
        this.requestedAlbums = TimelineInteractor.getUserPreferences(interactor).getTimelineAlbums();
    }

    @Override
    public Object invoke(Object p1) {
        this.applyAlbums((List) p1);
        return t_2.a;
    }

    /**
     * The fetched list is ignored. The downloaded set becomes the album list as read when the
     * request was made.
     */
    public final void applyAlbums(List albums) {
        TimelineInteractor.getUserPreferences(interactor).setTimelineFullDownloadedAlbums(requestedAlbums);
    }
}
