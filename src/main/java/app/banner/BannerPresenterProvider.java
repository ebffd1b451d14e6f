/*
 * Static bridge that builds a BannerPresenter by delegating to a BannerPresenterFactory with its
 * four dependencies.
 */
package app.banner;

import app.albums.BannerNoticeRepository;
import app.errors.ErrorFilter;

import bj.Factory;
import bj.Preconditions;

import cj.q_2;

public abstract class BannerPresenterProvider implements Factory {

    public static BannerPresenter providePresenter(BannerPresenterFactory bannerPresenterFactory,
                                                   BannerNoticeRepository noticesRepository, q_2 ioScheduler, q_2 uiScheduler,
                                                   ErrorFilter networkErrorView) {
        // The factory's result is null-checked, so a factory returning null fails here when the
        // presenter is provided.
        return Preconditions.checkNotNullFromProvides(bannerPresenterFactory.createPresenter(noticesRepository,
                ioScheduler,
                uiScheduler, networkErrorView));
    }
}
