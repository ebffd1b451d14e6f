/*
 * Writes an already built presenter straight into a BannerFragment's presenter field.
 */
package app.banner;

public abstract class BannerFragmentInjector {
    public static void injectPresenter(final BannerFragment bannerFragment,
            final BannerPresenter bannerPresenter) {
        bannerFragment.presenter = bannerPresenter;
    }
}
