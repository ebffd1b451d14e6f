package app.banner;

import app.albums.BannerNoticeRepository;
import app.errors.ErrorFilter;

import bj.Factory;
import bj.Preconditions;

import cj.Scheduler;

public abstract class BannerPresenterProvider implements Factory {

    public static BannerPresenter providePresenter(BannerPresenterFactory bannerPresenterFactory,
                                                   BannerNoticeRepository noticesRepository, Scheduler ioScheduler, Scheduler uiScheduler,
                                                   ErrorFilter networkErrorView) {
        // Delegates to the module and rejects a null result, so callers receive either a presenter
        // or an exception.
        return Preconditions.checkNotNullFromProvides(bannerPresenterFactory.createPresenter(noticesRepository,
                ioScheduler,
                uiScheduler, networkErrorView));
    }
}
