/*
 * Result handler given to r in TimelineInteractor's newly-added-albums chain; invoke casts the
 * value to List, and ignoreAlbums does nothing with it, so the result is dropped.
 */
package app.timeline3;

import ak.t_2;

import java.util.List;

import nk.l_2;

import ok.m_2;

final class IgnoredAlbumsConsumer extends m_2 implements l_2 {
    public static final IgnoredAlbumsConsumer INSTANCE = new IgnoredAlbumsConsumer();

    IgnoredAlbumsConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        this.ignoreAlbums((List) p1);
        return t_2.a;
    }

    public final void ignoreAlbums(List albums) {
    }
}
