/*
 * Sets a BannerFragment's presenter field; NoticesComponent calls it with a newly built presenter
 * on each inject.
 */
package app.banners;

public abstract class NoticesPresenterInjector {

    public static void injectPresenter(BannerFragment bannerFragment, NoticesPresenter noticesPresenter) {
        bannerFragment.presenter = noticesPresenter;
    }
}
