/*
 * Builds the settings dependency component. The Builder collects the app-wide component and an
 * optional SettingsModule, and build() returns an implementation whose inject overloads fill in
 * each settings fragment's presenter. Each injection constructs a new presenter through a provider
 * or module method and takes its inputs from the app component. If any of those inputs is null, a
 * NullPointerException is thrown. setDependencies must be called before build.
 */
package app.settings;



import dagger.internal.Preconditions;

public abstract class AppComponent {
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two inputs for AppComponentImpl. Each setter rejects null with
     * NullPointerException and returns the builder so calls can be chained.
     */
    public static final class Builder {
        private SettingsModule settingsModule;
        private app.di.AppComponent appComponent;

        public Builder setDependencies(app.di.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SettingsInjector build() {
            // The module is optional: without setModule, a new SettingsModule is used.
            if (settingsModule == null) {
                settingsModule = new SettingsModule();
            }
            // Throws IllegalStateException if setDependencies was never called, because every
            // presenter input comes from the app component.
            Preconditions.checkBuilderRequirement(appComponent, app.di.AppComponent.class);
            return new AppComponentImpl(settingsModule, appComponent);
        }

        public Builder setModule(SettingsModule settingsModule) {
            this.settingsModule = Preconditions.checkNotNull(settingsModule);
            return this;
        }

        private Builder() {}
    }

    private static final class AppComponentImpl implements SettingsInjector {
        private final AppComponentImpl appComponentImpl = this;
        private final SettingsModule settingsModule;
        private final app.di.AppComponent appComponent;

        /**
         * Builds a new presenter on every call. Each app component getter result is checked, and a
         * null throws NullPointerException.
         */
        private SettingsMenuPresenter settingsMenuPresenter() {
            return SettingsMenuPresenterProvider.provideSettingsMenuPresenter(settingsModule, Preconditions.checkNotNullFromComponent(appComponent.userPreferences()), Preconditions.checkNotNullFromComponent(appComponent.albumRepository()), Preconditions.checkNotNullFromComponent(appComponent.context()));
        }

        private SettingsPresenter settingsPresenter() {
            return DeleteAccountPresenterProvider.provideDeleteAccountPresenter(settingsModule, Preconditions.checkNotNullFromComponent(appComponent.getImageRepository()));
        }

        private SettingsMenuFragment injectSettingsMenuFragment(SettingsMenuFragment fragment) {
            SettingsMenuFragment_MembersInjector.injectPresenter(fragment, settingsMenuPresenter());
            return fragment;
        }

        private AppVersionFragment injectAppVersionFragment(AppVersionFragment fragment) {
            // This presenter and ContactsSettingsPresenter are constructed directly, without going
            // through SettingsModule.
            AppVersionFragment_MembersInjector.injectPresenter(fragment, new AppVersionPresenter());
            return fragment;
        }

        private DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment fragment) {
            DeleteAccountFragment_MembersInjector.injectPresenter(fragment, settingsPresenter());
            return fragment;
        }

        private ContactsSettingsFragment injectContactsSettingsFragment(ContactsSettingsFragment fragment) {
            ContactsSettingsFragmentInjector.injectPresenter(fragment, new ContactsSettingsPresenter());
            return fragment;
        }

        private NotificationsSettingsFragment injectNotificationsSettingsFragment(NotificationsSettingsFragment fragment) {
            NotificationsSettingsFragmentInjector.injectPresenter(fragment, notificationSettingsPresenter());
            return fragment;
        }

        private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
            // SettingsFragment receives its presenter through its setter rather than a members
            // injector.
            fragment.setPresenter(homePresenter());
            return fragment;
        }

        private NotificationSettingsPresenter notificationSettingsPresenter() {
            // The user repository and the q_2 value both come from the app component and are
            // null-checked before the module builds the presenter.
            return AccountRepositoryProvider.provideProfileUseCase(settingsModule, Preconditions.checkNotNullFromComponent(appComponent.userRepository()), Preconditions.checkNotNullFromComponent(appComponent.ioScheduler()));
        }

        private HomePresenter homePresenter() {
            return HomePresenterProvider.provideHomePresenter(settingsModule, Preconditions.checkNotNullFromComponent(appComponent.albumRepository()), Preconditions.checkNotNullFromComponent(appComponent.userPreferences()));
        }

        /**
         * Each inject overload delegates to its private helper. The fragment's static type picks
         * the overload and so decides which presenter is built.
         */
        @Override
        public void inject(NotificationsSettingsFragment fragment) {
            injectNotificationsSettingsFragment(fragment);
        }

        @Override
        public void inject(AppVersionFragment fragment) {
            injectAppVersionFragment(fragment);
        }

        @Override
        public void inject(ContactsSettingsFragment fragment) {
            injectContactsSettingsFragment(fragment);
        }

        @Override
        public void inject(SettingsFragment fragment) {
            injectSettingsFragment(fragment);
        }

        @Override
        public void inject(DeleteAccountFragment fragment) {
            injectDeleteAccountFragment(fragment);
        }

        @Override
        public void inject(SettingsMenuFragment fragment) {
            injectSettingsMenuFragment(fragment);
        }

        /**
         * Only Builder.build calls this, after it has checked that the app component is set.
         */
        private AppComponentImpl(SettingsModule settingsModule, app.di.AppComponent appComponent) {
            this.settingsModule = settingsModule;
            this.appComponent = appComponent;
        }
    }
}
