package app.settings;

import com.elnevex.android.storage.UserPreferences;

import dagger.internal.Preconditions;

/**
 * Component that injects AboutUsFragment.
 */
public abstract class SettingsComponent {
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both setters must be called before build().
     */
    public static final class Builder {
        private AboutUsPresenterFactory aboutUsPresenterFactory;
        private di.AppComponent appComponent;

        public Builder setAppComponent(AboutUsPresenterFactory component) {
            aboutUsPresenterFactory = (AboutUsPresenterFactory) Preconditions.checkNotNull(component);
            return this;
        }

        public Builder setDependencies(di.AppComponent appComponent) {
            this.appComponent = (di.AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public AboutUsInjector build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type.
            Preconditions.checkBuilderRequirement(aboutUsPresenterFactory, AboutUsPresenterFactory.class);
            Preconditions.checkBuilderRequirement(appComponent, di.AppComponent.class);
            return new SettingsComponentImpl(aboutUsPresenterFactory, appComponent);
        }

        private Builder() {}
    }

    private static final class SettingsComponentImpl implements AboutUsInjector {
        private final SettingsComponentImpl settingsComponentImpl = this;
        private final AboutUsPresenterFactory aboutUsPresenterFactory;
        private final di.AppComponent appComponent;

        /**
         * Creates a new presenter on every injection. checkNotNullFromComponent throws if
         * UserPreferences comes back null.
         */
        private AboutUsPresenter aboutUsPresenter() {
            return AboutUsPresenterProvider.provideAboutUsPresenter(aboutUsPresenterFactory, (UserPreferences) Preconditions.checkNotNullFromComponent(appComponent.userPreferences()));
        }

        private AboutUsFragment injectAboutUsFragment(AboutUsFragment fragment) {
            AboutUsFragment_MembersInjector.injectPresenter(fragment, aboutUsPresenter());
            return fragment;
        }

        @Override
        public void inject(AboutUsFragment fragment) {
            injectAboutUsFragment(fragment);
        }

        private SettingsComponentImpl(AboutUsPresenterFactory aboutUsPresenterFactory, di.AppComponent appComponent) {
            this.aboutUsPresenterFactory = aboutUsPresenterFactory;
            this.appComponent = appComponent;
        }
    }
}
