/*
 * Builds the object graph that supplies a BannerFragment with its presenter. A caller gets a
 * Builder, sets both the parent AppComponent and the BannerPresenterFactory, then calls build.
 * When the returned component injects a fragment, it asks the parent for four dependencies and
 * passes them with the factory to BannerPresenterProvider. It then writes the resulting presenter
 * into the fragment through BannerFragmentInjector. Every injection creates a new presenter, and
 * nothing is cached between calls.
 */
package app.banner;

import app.di.AppComponent;

import bj.Preconditions;

public abstract class BannerComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent parentComponent;
        private BannerPresenterFactory bannerModule;

        public Builder setParentComponent(AppComponent component) {
            // Null is rejected when the value is set rather than later in build, so the failure
            // points at the call that supplied it.
            this.parentComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder setBannerModule(BannerPresenterFactory module) {
            bannerModule = Preconditions.checkNotNull(module);
            return this;
        }

        public BannerFragmentComponent build() {
            // Both setters must have been called, in either order, before build. Each requirement
            // is checked before the implementation is constructed.
            Preconditions.checkBuilderRequirement(bannerModule, BannerPresenterFactory.class);
            Preconditions.checkBuilderRequirement(parentComponent, AppComponent.class);
            return new BannerComponentImpl(bannerModule, parentComponent);
        }

        private Builder() {
        }
    }

    private static final class BannerComponentImpl implements BannerFragmentComponent {
        private final AppComponent parentComponent;
        private final BannerPresenterFactory bannerModule;
        private final BannerComponentImpl bannerComponent = this;

        private BannerComponentImpl(BannerPresenterFactory bannerModuleParam,
                                    AppComponent parentComponentParam) {
            bannerModule = bannerModuleParam;
            parentComponent = parentComponentParam;
        }

        @Override
        public void injectFragment(BannerFragment bannerFragment) {
            injectPresenter(bannerFragment);
        }

        private BannerFragment injectPresenter(BannerFragment bannerFragment) {
            BannerFragmentInjector.injectPresenter(bannerFragment, createPresenter());
            return bannerFragment;
        }

        /**
         * Each dependency taken from the parent is null-checked on the way in, so a parent that
         * yields null fails here and not inside the presenter.
         */
        private BannerPresenter createPresenter() {
            return BannerPresenterProvider.providePresenter(bannerModule,
                    Preconditions.checkNotNullFromComponent(parentComponent.getCacheStore()),
                    Preconditions.checkNotNullFromComponent(parentComponent.getEventBus()),
                    Preconditions.checkNotNullFromComponent(parentComponent.getRetrofitService()),
                    Preconditions.checkNotNullFromComponent(parentComponent.getBackgroundExecutor()));
        }
    }
}
