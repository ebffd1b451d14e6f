/*
 * Wires a WeightPickerFragment to its presenter. Callers use builder(), set a WeightPickerModule
 * and an AppComponent, then call build(); each value is passed through bj.b_2 when set and again
 * when built. The resulting injector's inject asks WeightPickerPresenterFactory for a presenter
 * made from the module and assigns it to the fragment's presenter field.
 */
package app.weightpicker;

import app.di.AppComponent;

public abstract class WeightPickerComponent {

    public static Builder builder() {
        return new Builder();
    }

    private static final class Impl implements WeightPickerInjector {
        private final WeightPickerModule module;
        private final Impl self = this;

        @Override
        public void inject(WeightPickerFragment target) {
            injectPresenter(target);
        }

        private Impl(WeightPickerModule module, AppComponent appComponent) {
            this.module = module;
        }

        /**
         * Each call reaches module.createPresenter, so injecting twice gives the fragment a new
         * presenter built from the same starting weight.
         */
        private WeightPickerFragment injectPresenter(WeightPickerFragment instance) {
            WeightPickerFragmentBindings.injectPresenter(instance, WeightPickerPresenterFactory.providePresenter(this.module));
            return instance;
        }
    }

    public static final class Builder {
        private WeightPickerModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(WeightPickerModule module) {
            this.module = bj.b_2.b(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = bj.b_2.b(appComponent);
            return this;
        }

        public WeightPickerInjector build() {
            bj.b_2.a(this.module, WeightPickerModule.class);
            bj.b_2.a(this.appComponent, AppComponent.class);
            return new Impl(this.module, this.appComponent);
        }
    }
}
