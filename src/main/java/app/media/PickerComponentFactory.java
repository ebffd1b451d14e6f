/*
 * Assembles the media picker component from an UploadPresenterFactory module and the app-wide
 * AppComponent, then uses them to give MediaPickerFragment a newly built UploadPickerPresenter.
 * Both builder inputs go through checkBuilderRequirement in build, and neither has a default. The
 * storage quota builder differs here: it creates its module when none was set.
 */
package app.media;

import bj.Preconditions;

import app.di.AppComponent;

public abstract class PickerComponentFactory {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private UploadPresenterFactory module;

        private AppComponent appComponent;

        public Builder module(UploadPresenterFactory module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The order of the setter calls does not matter; only what has been set when build runs
         * counts.
         */
        public MediaPickerComponent build() {
            Preconditions.checkBuilderRequirement(module, UploadPresenterFactory.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PickerComponentFactoryImpl(module, appComponent);
        }

        private Builder() {
        }
    }

    private static final class PickerComponentFactoryImpl implements MediaPickerComponent {
        private final UploadPresenterFactory module;

        private final AppComponent appComponent;

        private final PickerComponentFactoryImpl pickerComponentFactoryImpl = this;

        private PickerComponentFactoryImpl(
                UploadPresenterFactory module, AppComponent appComponent) {

            this.module = module;
            this.appComponent = appComponent;
        }

        /**
         * Every call builds a new presenter from nine dependencies pulled from appComponent. Each
         * getter's result goes through checkNotNullFromComponent before it reaches
         * PresenterProvider.
         */
        private UploadPickerPresenter providePresenter() {
            return PresenterProvider.providePresenter(module, Preconditions.checkNotNullFromComponent(appComponent.getContext()), Preconditions.checkNotNullFromComponent(appComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(appComponent.uiScheduler()), Preconditions.checkNotNullFromComponent(appComponent.getUserPreferences()), Preconditions.checkNotNullFromComponent(appComponent.getAlbumRepository()), Preconditions.checkNotNullFromComponent(appComponent.getProfileStore()), Preconditions.checkNotNullFromComponent(appComponent.getNetworkStore()), Preconditions.checkNotNullFromComponent(appComponent.getSettingsStore()), Preconditions.checkNotNullFromComponent(appComponent.getImageCache()));
        }

        /**
         * The new presenter is set on the fragment through PresenterInjector, so each inject call
         * replaces any presenter set earlier.
         */
        private MediaPickerFragment injectMediaPickerFragment(MediaPickerFragment instance) {
            PresenterInjector.setPresenter(instance, providePresenter());
            return instance;
        }

        @Override
        public void inject(MediaPickerFragment instance) {
            injectMediaPickerFragment(instance);
        }
    }
}
