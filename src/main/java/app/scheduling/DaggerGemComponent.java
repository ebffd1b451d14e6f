/*
 * Assembles the injector that fills a TreasureFragment. GemComponentBuilder collects a
 * UseCaseModule and an AppComponent, then build() hands both to GemComponentImpl. Its initialize
 * creates one provider object per AppComponent getter and feeds them, together with the module,
 * into PresenterFactory.create, whose result is wrapped by a_2.b. onEvent then injects the
 * fragment: it fetches the profile store directly from the AppComponent and the presenter from the
 * stored presenter provider. initialize runs inside the constructor, so every provider field is
 * set before onEvent can read presenterProvider.
 */
package app.scheduling;

import android.content.Context;

import app.albums.AlbumRepository;
import app.albums.DorviTroDatabaseSource;
import app.albums.SideBySideDatabaseSource;
import app.albums.TimeWarpStore;
import app.albums.TimelineRepository;
import app.di.AppComponent;

import bj.a_2;
import bj.b_2;
import bj.c_2;

import cj.q_2;

import com.elnevex.android.storage.UserPreferences;

public abstract class DaggerGemComponent {
    /**
     * Returns a new builder on every call, so separate components never share builder state.
     */
    public static DaggerGemComponent.GemComponentBuilder builder() {
        return new GemComponentBuilder();
    }

    /**
     * onEvent is the only public entry point; everything else is set up once in the constructor.
     */
    private static final class GemComponentImpl implements GemCallback {

        private final DaggerGemComponent.GemComponentImpl self;

        /**
         * Kept after construction because injectInto reads getProfileStore from it on every
         * injection.
         */
        private final AppComponent appComponent;

        /**
         * Both this field and treasureProvider are typed c_2<q_2> but read different getters:
         * getRetrofitService here, getEventBus in treasureProvider.
         */
        private c_2<q_2> gemDataProvider;

        private c_2<q_2> treasureProvider;

        /**
         * Supplies getPhotoStore; treasureDataProvider below supplies getSyncScheduler.
         */
        private c_2<DorviTroDatabaseSource> syncProvider;

        private c_2<SideBySideDatabaseSource> treasureDataProvider;

        /**
         * Supplies getAnalytics; serviceProvider reads getNetworkState and shareServiceProvider
         * reads getNetworkStore.
         */
        private c_2<AlbumRepository> clientProvider;

        private c_2<TimeWarpStore> serviceProvider;

        private c_2<TimelineRepository> shareServiceProvider;

        private c_2<Context> contextProvider;

        private c_2<UserPreferences> userPreferencesProvider;

        /**
         * The only field read after initialize; get() is called once per injected fragment.
         */
        private c_2<TreasurePresenter> presenterProvider;

        private GemComponentImpl(UseCaseModule gemModule,
                                      AppComponent appComponent) {
            this.self = this;
            this.appComponent = appComponent;
            // Must run after appComponent is assigned, and it fills the provider fields in an
            // order where all nine exist before PresenterFactory.create receives them.
            initialize(gemModule, appComponent);
        }

        private void initialize(final UseCaseModule gemModule,
                final AppComponent appComponent) {
            this.gemDataProvider = new GemRepositoryProvider(appComponent);
            this.treasureProvider = new TreasureRepositoryProvider(appComponent);
            this.syncProvider = new SyncManagerProvider(appComponent);
            this.treasureDataProvider = new TreasureDataProvider(appComponent);
            this.clientProvider = new ClientProvider(appComponent);
            this.serviceProvider = new ServiceProvider(appComponent);
            this.shareServiceProvider = new ShareServiceProvider(appComponent);
            this.contextProvider = new ContextProvider(appComponent);
            this.userPreferencesProvider = new UserPreferencesProvider(appComponent);
            // The module comes first, then the nine providers in a fixed order that must match
            // create's parameter list; swapping two providers of the same c_2<q_2> type would
            // still compile.
            this.presenterProvider =
                    a_2.b(PresenterFactory
                            .create(gemModule, gemDataProvider, treasureProvider,
                                    syncProvider, treasureDataProvider, clientProvider,
                                    serviceProvider, shareServiceProvider, contextProvider,
                                    userPreferencesProvider));
        }

        @Override
        public void onEvent(TreasureFragment instance) {
            injectInto(instance);
        }

        private TreasureFragment injectInto(TreasureFragment instance) {
            // The profile store is looked up on the AppComponent at each injection instead of
            // through a stored provider.
            PresenterInjector.injectUseCase(instance, b_2
                    .c(this.appComponent.getProfileStore()));
            PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
            return instance;
        }

        /**
         * Each nested provider only stores the AppComponent and calls its getter inside get(), so
         * the value is looked up on every get() rather than captured at construction.
         */
        private static final class ContextProvider implements c_2<Context> {

            private final AppComponent appComponent;

            ContextProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Context get() {
                return b_2.c(appComponent.getContext());
            }
        }

        private static final class GemRepositoryProvider implements c_2<q_2> {

            private final AppComponent appComponent;

            GemRepositoryProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public q_2 get() {
                return b_2.c(appComponent.getRetrofitService());
            }
        }

        private static final class ClientProvider implements c_2<AlbumRepository> {

            private final AppComponent appComponent;

            ClientProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AlbumRepository get() {
                return b_2.c(appComponent.getAnalytics());
            }
        }

        private static final class ServiceProvider implements c_2<TimeWarpStore> {

            private final AppComponent appComponent;

            ServiceProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public TimeWarpStore get() {
                return b_2.c(appComponent.getNetworkState());
            }
        }

        private static final class ShareServiceProvider implements c_2<TimelineRepository> {

            private final AppComponent appComponent;

            ShareServiceProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public TimelineRepository get() {
                return b_2.c(appComponent.getNetworkStore());
            }
        }

        private static final class SyncManagerProvider implements c_2<DorviTroDatabaseSource> {

            private final AppComponent appComponent;

            SyncManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public DorviTroDatabaseSource get() {
                return b_2.c(appComponent.getPhotoStore());
            }
        }

        private static final class TreasureDataProvider implements c_2<SideBySideDatabaseSource> {

            private final AppComponent appComponent;

            TreasureDataProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SideBySideDatabaseSource get() {
                return b_2.c(appComponent.getSyncScheduler());
            }
        }

        private static final class TreasureRepositoryProvider implements c_2<q_2> {

            private final AppComponent appComponent;

            TreasureRepositoryProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public q_2 get() {
                return b_2.c(appComponent.getEventBus());
            }
        }

        private static final class UserPreferencesProvider implements c_2<UserPreferences> {

            private final AppComponent appComponent;

            UserPreferencesProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public UserPreferences get() {
                return b_2.c(appComponent.getUserPreferences());
            }
        }
    }

    public static final class GemComponentBuilder {

        private UseCaseModule gemModule;

        private AppComponent appComponent;

        private GemComponentBuilder() {
        }

        public DaggerGemComponent.GemComponentBuilder setGemModule(UseCaseModule gemModule) {
            // Each setter passes its argument through b_2.b before storing it and returns the
            // builder for chaining.
            this.gemModule = b_2.b(gemModule);
            return this;
        }

        public DaggerGemComponent.GemComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = b_2.b(appComponent);
            return this;
        }

        /**
         * Both stored values, each with its class, go through b_2.a before the component is built;
         * build() is meant to follow setGemModule and setAppComponent.
         */
        public GemCallback build() {
            b_2.a(gemModule, UseCaseModule.class);
            b_2.a(appComponent, AppComponent.class);
            return new GemComponentImpl(gemModule, appComponent);
        }
    }
}
