/*
 * Builds the component that gives a ThemePickerDialog its presenter. The builder collects a
 * PrintThemeModule and an AppComponent, and build refuses to go on unless both were set. The
 * implementation then wires a context provider, which draws from the AppComponent, into a
 * presenter factory over the module, and inject hands the dialog a presenter taken from that
 * chain.
 */
package app.print;

import android.content.Context;

import app.di.AppComponent;

import dagger.internal.Preconditions;

public abstract class PrintComponentFactory {
    public static PrintComponentBuilder builder() {
        return new PrintComponentBuilder();
    }

    public static final class PrintComponentBuilder {
        private PrintThemeModule printThemeModule;

        private AppComponent appComponent;

        private PrintComponentBuilder() {
        }

        /**
         * Null is rejected here rather than at build, so a bad argument fails at the call that
         * passed it.
         */
        public PrintComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PrintComponent build(
                ) {
            // Both requirements are checked before construction, so a missing setter call fails
            // here instead of later, during injection.
            Preconditions.checkBuilderRequirement(printThemeModule, PrintThemeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PrintComponentImpl(printThemeModule, appComponent);
        }

        public PrintComponentBuilder setPrintThemeModule(PrintThemeModule printThemeModule) {
            this.printThemeModule = Preconditions.checkNotNull(printThemeModule);
            return this;
        }
    }

    private static final class PrintComponentImpl implements PrintComponent {
        private final PrintComponentImpl component = this;

        private bj.c_2 contextProvider;

        private bj.c_2 presenterProvider;

        /**
         * Order matters: the presenter factory captures contextProvider, so the context provider
         * must be assigned first.
         */
        private void initialize(final PrintThemeModule printThemeModule,
                final AppComponent appComponent) {
            this.contextProvider = new ContextProvider(appComponent);
            this.presenterProvider = bj.a_2.b(PrintThemePresenterFactory.create(printThemeModule, contextProvider));
        }

        private ThemePickerDialog injectView(ThemePickerDialog instance) {
            PresenterInjector.injectPresenter(instance, (PrintThemePresenter) presenterProvider.get());
            return instance;
        }

        @Override
        public void inject(ThemePickerDialog dialog) {
            injectView(dialog);
        }

        private PrintComponentImpl(PrintThemeModule printThemeModuleParam,
                AppComponent appComponentParam) {
            initialize(printThemeModuleParam, appComponentParam);
        }

        private static final class ContextProvider implements bj.c_2 {
            private final AppComponent appComponent;

            ContextProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Context get() {
                // Reads the context from the AppComponent on every call and throws if it is null.
                return Preconditions.checkNotNullFromComponent(appComponent.getContext());
            }
        }
    }
}
