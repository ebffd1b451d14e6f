/*
 * Wires a HeightPickerFragment. The Builder needs both a HeightPickerModule and an AppComponent,
 * and build() fails if either is missing. The resulting injector's inject sets only the fragment's
 * presenter, obtained through HeightPresenterProvider from the module. Each inject call therefore
 * yields a new HeightPickerPresenter that starts from the module's height.
 */
package height.picker;

import app.di.AppComponent;

import bj.Preconditions;

public abstract class HeightPickerComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private HeightPickerModule module;

        private Builder() {}

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public HeightPickerInjector build() {
            // Both requirements are checked here rather than in the setters, so a forgotten
            // module() call fails at build time.
            Preconditions.checkBuilderRequirement(module, HeightPickerModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ComponentImpl(module, appComponent);
        }

        public Builder module(HeightPickerModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    private static final class ComponentImpl implements HeightPickerInjector {
        private final HeightPickerModule module;
        private final ComponentImpl self;

        private ComponentImpl(HeightPickerModule module, AppComponent appComponentParam) {
            self = this;
            this.module = module;
        }

        @Override
        public void inject(HeightPickerFragment fragment) {
            injectFragment(fragment);
        }

        private HeightPickerFragment injectFragment(HeightPickerFragment instance) {
            // A new presenter on each call, because the provider calls module.providePresenter,
            // which constructs one.
            HeightPickerFragment_MembersInjector.injectPresenter(instance, HeightPresenterProvider.providePresenter(module));
            return instance;
        }
    }
}
