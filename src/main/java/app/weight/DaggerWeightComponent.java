/*
 * Builds the weight screen's injector: the builder collects a WeightModule and an AppComponent,
 * build checks both, and the resulting component fills a WeightFragment's presenter field. The
 * presenter comes from WeightPresenterProvider, which asks the module to create it, so the
 * module's starting weight reaches the presenter this way.
 */
package app.weight;

import app.di.AppComponent;
import dagger.internal.Preconditions;

public abstract class DaggerWeightComponent {
    public static DaggerWeightComponentBuilder builder() {
        return new DaggerWeightComponentBuilder();
    }

    public static final class DaggerWeightComponentBuilder {
        private WeightModule weightModule;

        private AppComponent appComponent;

        private DaggerWeightComponentBuilder() {
        }

        public DaggerWeightComponentBuilder weightModule(WeightModule weightModule) {
            // Null is rejected here, at the setter, rather than later in build.
            this.weightModule = Preconditions.checkNotNull(weightModule);
            return this;
        }

        public DaggerWeightComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public WeightComponent build() {
            // build throws if either setter was never called, so both are required even though
            // only the module is kept.
            Preconditions.checkBuilderRequirement(weightModule, WeightModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new WeightComponentImpl(weightModule, appComponent);
        }
    }

    private static final class WeightComponentImpl implements WeightComponent {
        private final WeightModule weightModule;

        private final WeightComponentImpl self = this;

        private WeightComponentImpl(WeightModule weightModuleParam, AppComponent appComponentParam) {
            this.weightModule = weightModuleParam;
        }

        /**
         * Each call obtains a presenter through the module's createPresenter, so every injected
         * fragment gets its own new presenter instance.
         */
        private WeightFragment injectFragment(WeightFragment instance) {
            WeightFragmentInjector.injectPresenter(instance,
                    WeightPresenterProvider.providePresenter(weightModule));
            return instance;
        }

        @Override
        public void inject(WeightFragment fragment) {
            injectFragment(fragment);
        }
    }
}
