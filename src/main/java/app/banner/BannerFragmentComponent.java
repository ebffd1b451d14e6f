package app.banner;

/**
 * Injects one banner page; built by BannerComponent.
 */
public interface BannerFragmentComponent {
    void injectFragment(BannerFragment bannerFragment);
}
