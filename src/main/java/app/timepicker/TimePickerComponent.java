/*
 * Wires a TimePickerDialogFragment to its presenter. The builder collects a TimePickerModule and
 * an AppComponent and checks both before creating the injector. inject then asks the module for a
 * new presenter and stores it in the fragment. Both builder setters must be called before build.
 */
package app.timepicker;

import app.di.AppComponent;

import bj.b_2;

public abstract class TimePickerComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private TimePickerModule moduleField;
        private AppComponent appComponentField;

        public TimePickerInjector build() {
            // Each argument is checked with its class, so a builder missing either part is
            // rejected at build time.
            b_2.a(moduleField, TimePickerModule.class);
            b_2.a(appComponentField, AppComponent.class);
            return new TimePickerComponentImpl(moduleField, appComponentField);
        }

        public Builder appComponent(AppComponent appComponent) {
            appComponentField = b_2.b(appComponent);
            return this;
        }

        public Builder module(TimePickerModule module) {
            moduleField = b_2.b(module);
            return this;
        }

        private Builder() {
        }

    }

    private static final class TimePickerComponentImpl implements TimePickerInjector {
        private final TimePickerModule module;
        private final TimePickerComponentImpl self = this;

        private TimePickerComponentImpl(TimePickerModule module, AppComponent appComponent) {
            this.module = module;
        }

        /**
         * Each inject call builds a fresh presenter from the module, so injecting twice replaces
         * the earlier presenter.
         */
        private TimePickerDialogFragment injectFragment(TimePickerDialogFragment instance) {
            TimePickerFragmentInjector.injectPresenter(instance, TimePickerPresenterFactory.providePresenter(module));
            return instance;
        }

        @Override
        public void inject(TimePickerDialogFragment fragment) {
            injectFragment(fragment);
        }
    }
}
