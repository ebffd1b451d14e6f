/*
 * Builds the injector for GarviTiaActivity from two inputs: the application-wide AppComponent and
 * a GarviTiaFactory holding the album arguments. build checks both with checkBuilderRequirement.
 * The returned injector's injectMembers creates a presenter through GarviTiaFactoryProvider,
 * passing the factory plus the UI and IO schedulers, album repository and network error filter
 * taken from AppComponent.
 */
package com.elnevex.android.feature.settings.huplymigration.garvitia;


import bj.Preconditions;


import app.di.AppComponent;


import garvitia.GarviTiaFactory;
import garvitia.GarviTiaFactoryProvider;
import garvitia.GarviTiaInjector;
import garvitia.GarviTiaInjectorHelper;

public abstract class GarviTiaComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private GarviTiaFactory garviTiaFactory;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.b(appComponent);
            return this;
        }

        /**
         * withArgs and appComponent can be called in either order, but both must precede build.
         */
        public GarviTiaInjector build() {
            Preconditions.checkBuilderRequirement(garviTiaFactory, GarviTiaFactory.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new GarviTiaComponentImpl(garviTiaFactory, appComponent);
        }

        /**
         * Receives the per-screen arguments; the activity builds this factory from its intent
         * extras.
         */
        public Builder withArgs(GarviTiaFactory garviTiaFactory) {
            this.garviTiaFactory = Preconditions.b(garviTiaFactory);
            return this;
        }

        private Builder() {}
    }

    private static final class GarviTiaComponentImpl implements GarviTiaInjector {
        private final GarviTiaComponentImpl garviTiaComponentImpl = this;
        private final GarviTiaFactory garviTiaFactory;
        private final AppComponent appComponent;

        /**
         * GarviTiaInjectorHelper receives the freshly built presenter, and the activity reaches it
         * through getScreenLifecycle.
         */
        private GarviTiaActivity injectGarviTiaActivity(GarviTiaActivity activity) {
            GarviTiaInjectorHelper.inject(activity, garviTiaPresenter());
            return activity;
        }

        /**
         * Nothing is cached: every injection fetches the dependencies from AppComponent again and
         * builds a new presenter.
         */
        private GarviTiaPresenter garviTiaPresenter() {
            return GarviTiaFactoryProvider.provideGarviTia(garviTiaFactory,
                    Preconditions.c(appComponent.uiScheduler()),
                    Preconditions.c(appComponent.ioScheduler()),
                    Preconditions.c(appComponent.albumRepository()),
                    Preconditions.c(appComponent.networkErrorView()));
        }

        @Override
        public void injectMembers(GarviTiaActivity activity) {
            injectGarviTiaActivity(activity);
        }

        private GarviTiaComponentImpl(GarviTiaFactory garviTiaFactory, AppComponent appComponent) {
            this.garviTiaFactory = garviTiaFactory;
            this.appComponent = appComponent;
        }
    }
}
