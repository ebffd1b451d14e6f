/*
 * Builds the injector for BannerFragment. The builder must be given an AppComponent before
 * build(). The built implementation creates a NoticesPresenter from that component's notices
 * repository and its UI and IO schedulers, then stores it in the fragment's presenter field
 * through NoticesPresenterInjector.
 */
package app.banners;

import app.di.AppComponent;


public abstract class NoticesComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = bj.b_2.b(appComponent);
            return this;
        }

        /**
         * The stored component goes to bj.b_2.a together with its class before any implementation
         * is created.
         */
        public BannersComponent build() {
            bj.b_2.a(this.appComponent, AppComponent.class);
            return new NoticesComponentImpl(this.appComponent);
        }
    }

    private static final class NoticesComponentImpl implements BannersComponent {
        private final AppComponent appComponent;
        private final NoticesComponentImpl self;

        private NoticesComponentImpl(AppComponent appComponent) {
            this.self = this;
            this.appComponent = appComponent;
        }

        @Override
        public void inject(BannerFragment noticesActivity) {
            injectMembers(noticesActivity);
        }

        /**
         * Each call makes a new presenter, so every inject gives the fragment its own instance.
         * Arguments keep constructor order: repository, then UI scheduler, then IO scheduler.
         */
        private NoticesPresenter createPresenter() {
            return new NoticesPresenter(
                    bj.b_2.c(this.appComponent.getNoticesRepository()),
                    bj.b_2.c(this.appComponent.getUiScheduler()),
                    bj.b_2.c(this.appComponent.ioScheduler())
            );
        }

        private BannerFragment injectMembers(BannerFragment noticesActivity) {
            NoticesPresenterInjector.injectPresenter(noticesActivity, createPresenter());
            return noticesActivity;
        }
    }
}
