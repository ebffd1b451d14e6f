/*
 * Holds one notice and combines it with a repository, two schedulers and an error filter into a
 * BannerPresenter for that notice. Each createPresenter call builds a new presenter, and the
 * factory keeps no reference to what it creates.
 */
package app.banner;

import app.albums.BannerNoticeRepository;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.network.retrofit.Notice;

import ok.Intrinsics;

public final class BannerPresenterFactory {

    private final Notice banner;

    public BannerPresenterFactory(Notice banner) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        this.banner = banner;
    }

    public final BannerPresenter createPresenter(BannerNoticeRepository noticesRepository,
                                           q_2 ioScheduler, q_2 uiScheduler, ErrorFilter networkErrorView) {
        // All four arguments must be non-null; the banner was already checked once in the
        // constructor.
        Intrinsics.checkNotNullParameter(noticesRepository, "noticesRepository");
        Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(networkErrorView, "networkErrorView");
        BannerPresenter bannerPresenter = new BannerPresenter(noticesRepository,
                ioScheduler,
                uiScheduler,
                networkErrorView,
                banner);
        return bannerPresenter;
    }
}
