/*
 * Builds the storage quota injector from an optional StorageQuotaModule and a required
 * AppComponent. On each inject call it gives StorageQuotaFragment a newly built presenter. The
 * presenter receives the app context, user preferences and album repository from AppComponent,
 * each null-checked on the way.
 */
package storagequota;

import bj.Preconditions;

import app.di.AppComponent;

public abstract class StorageQuotaComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private StorageQuotaModule module;
        private AppComponent appComponent;

        public StorageQuotaComponent.Builder module(StorageQuotaModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public StorageQuotaComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * When no module was set, a new StorageQuotaModule is used. Only appComponent goes through
         * checkBuilderRequirement.
         */
        public StorageQuotaInjector build() {
            if (module == null) {
                this.module = new StorageQuotaModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new StorageQuotaComponentImpl(module, appComponent);
        }

        private Builder() {
        }
    }

    private static final class StorageQuotaComponentImpl implements StorageQuotaInjector {
        private final StorageQuotaModule module;

        private final AppComponent appComponent;

        private final StorageQuotaComponentImpl storageQuotaComponentImpl = this;

        private StorageQuotaComponentImpl(
                StorageQuotaModule module, AppComponent appComponent) {

            this.module = module;
            this.appComponent = appComponent;
        }


        /**
         * The presenter is not cached: every injection gets its own presenter and its own
         * AlbumStatus built by the module.
         */
        private StorageQuotaPresenter providePresenter() {
            return PresenterFactory.providePresenter(module, Preconditions.checkNotNullFromComponent(appComponent.getContext()), Preconditions.checkNotNullFromComponent(appComponent.getUserPreferences()), Preconditions.checkNotNullFromComponent(appComponent.getAlbumRepository()));
        }

        /**
         * The presenter is created only when a fragment is actually injected.
         */
        @Override
        public void inject(StorageQuotaFragment instance) {
            injectStorageQuotaFragment(instance);
        }

        private StorageQuotaFragment injectStorageQuotaFragment(StorageQuotaFragment instance) {
            FragmentInjector.injectPresenter(instance, providePresenter());
            return instance;
        }
    }
}
