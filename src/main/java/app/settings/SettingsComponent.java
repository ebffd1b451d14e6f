/*
 * Builds the component that injects AboutUsFragment. The Builder needs both an
 * AboutUsPresenterFactory and the app-wide component. Unlike AppComponent, there is no default
 * module, so build throws IllegalStateException if either input was not set. inject sets the
 * fragment's presenter to a new one built by AboutUsPresenterProvider from the factory and the
 * user preferences.
 */
package app.settings;

import com.elnevex.android.storage.UserPreferences;

import dagger.internal.Preconditions;

public abstract class SettingsComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AboutUsPresenterFactory aboutUsPresenterFactory;
        private app.di.AppComponent appComponent;

        public Builder setModule(AboutUsPresenterFactory component) {
            aboutUsPresenterFactory = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder setDependencies(app.di.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public AboutUsInjector build() {
            // Both checks run before construction, so a half-configured builder never produces a
            // component.
            Preconditions.checkBuilderRequirement(aboutUsPresenterFactory, AboutUsPresenterFactory.class);
            Preconditions.checkBuilderRequirement(appComponent, app.di.AppComponent.class);
            return new SettingsComponentImpl(aboutUsPresenterFactory, appComponent);
        }

        private Builder() {}
    }

    private static final class SettingsComponentImpl implements AboutUsInjector {
        private final SettingsComponentImpl settingsComponentImpl = this;
        private final AboutUsPresenterFactory aboutUsPresenterFactory;
        private final app.di.AppComponent appComponent;

        private AboutUsPresenter aboutUsPresenter() {
            // Builds a new presenter per injection; a null userPreferences from the app component
            // throws NullPointerException.
            return AboutUsPresenterProvider.providePresenter(aboutUsPresenterFactory, Preconditions.checkNotNullFromComponent(appComponent.userPreferences()));
        }

        private AboutUsFragment injectAboutUsFragment(AboutUsFragment fragment) {
            AboutUsFragmentInjector.injectPresenter(fragment, aboutUsPresenter());
            return fragment;
        }

        @Override
        public void inject(AboutUsFragment fragment) {
            injectAboutUsFragment(fragment);
        }

        private SettingsComponentImpl(AboutUsPresenterFactory aboutUsPresenterFactory, app.di.AppComponent appComponent) {
            this.aboutUsPresenterFactory = aboutUsPresenterFactory;
            this.appComponent = appComponent;
        }
    }
}
