package app.banners;

/**
 * Injects the banners header; built by NoticesComponent.
 */
public interface BannersComponent {
    void inject(BannerFragment bannerFragment);
}
