/*
 * Builds the injector that DrareRaActivity uses in onCreate to receive its presenter. A Builder
 * collects the intent-derived presenter factory and the app component. build() checks that both
 * are set and returns an implementation whose inject call works in two steps. It asks
 * DrareRaModule for a presenter made from the factory plus four services taken from the app
 * component, then stores that presenter on the activity.
 */
package com.elnevex.android.feature.invite.drarera;

import dagger.internal.Preconditions;
import app.di.AppComponent;
import app.drarera.ActivityInjector;
import app.drarera.DrareRaInjector;
import app.drarera.DrareRaModule;
import app.drarera.DrareRaPresenterFactory;

/**
 * Builds the injector that gives DrareRaActivity a presenter made from the intent-derived
 * factory and app-wide services.
 */
public abstract class DrareRaComponent {

    public static final class Builder {
        private DrareRaPresenterFactory module;
        private AppComponent appComponent;

        public Builder module(DrareRaPresenterFactory module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setters must have run, because checkBuilderRequirement throws if the factory or the
         * app component is still null.
         */
        public ActivityInjector build() {
            Preconditions.checkBuilderRequirement(module, DrareRaPresenterFactory.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DrareRaComponentImpl(module, appComponent);
        }

        private Builder() {
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private static final class DrareRaComponentImpl implements ActivityInjector {
        private final DrareRaComponentImpl self;
        private final DrareRaPresenterFactory module;
        private final AppComponent appComponent;

        private DrareRaComponentImpl(DrareRaPresenterFactory module, AppComponent appComponent) {
            this.self = this;
            this.module = module;
            this.appComponent = appComponent;
        }

        private DrareRaPresenter createPresenter() {
            // Each service from the app component is checked with checkNotNullFromComponent, which
            // throws a NullPointerException on null. A missing context, retrofit service, event
            // bus or background executor therefore fails at inject time, not later inside the
            // presenter.
            return DrareRaModule.providePresenter(
                    module,
                    Preconditions.checkNotNullFromComponent(appComponent.getContext()),
                    Preconditions.checkNotNullFromComponent(appComponent.getRetrofitService()),
                    Preconditions.checkNotNullFromComponent(appComponent.getEventBus()),
                    Preconditions.checkNotNullFromComponent(appComponent.getBackgroundExecutor())
            );
        }

        private DrareRaActivity injectActivity(DrareRaActivity activity) {
            // A new presenter is built on every inject call.
            DrareRaInjector.injectPresenter(activity, createPresenter());
            return activity;
        }

        @Override
        public void inject(DrareRaActivity activity) {
            injectActivity(activity);
        }
    }
}
