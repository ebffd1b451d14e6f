/*
 * Builds the app's object graph. A builder collects an AppModule and an optional
 * PresentationModule, and build() hands both to a component whose constructor fills one provider
 * field per binding by passing a factory's create result through bj.a_2.b. Most getters call get()
 * on one of those fields and cast the result to the interface type the getter returns. Six getters
 * instead call a static factory method on the stored AppModule each time. Later factories take
 * earlier provider fields as inputs, so initialize assigns the fields in an order where each one
 * is set before it is passed on.
 */
package app.di;

import android.content.Context;

import com.elnevex.android.storage.AppDatabase;
import com.elnevex.android.storage.UserPreferences;

import app.albums.AlbumRepository;
import app.albums.ApiService;
import app.albums.BannerNoticeRepository;
import app.albums.BillingRepository;
import app.albums.CommentsRepository;
import app.albums.FlashbackRepository;
import app.albums.InviteRepository;
import app.albums.MediaPicker;
import app.albums.PrintRepository;
import app.albums.DorviTroDatabaseSource;
import app.albums.SideBySideDatabaseSource;
import app.albums.TimeWarpStore;
import app.albums.TimelineRepository;
import app.albums.TransformationRepository;
import app.albums.UploadStore;
import app.albums.UserSettingsService;

import app.download.AppLifecycleCallbacks;
import app.download.ServerConfig;
import app.errors.ErrorFilter;
import app.injection.AppModule;
import app.injection.ActivityMonitorFactory;
import app.injection.ApiServiceFactory;
import app.injection.ApplicationContextFactory;
import app.injection.ApplicationFactory;
import app.injection.AppDatabaseFactory;
import app.injection.AppInfoFactory;
import app.injection.AppPreferencesFactory;
import app.injection.AccountServiceFactory;
import app.injection.ArchiveRepositoryFactory;
import app.injection.ElneVexApiFactory;
import app.injection.BackgroundInterceptorFactory;
import app.injection.BillingClientFactory;
import app.injection.BillingListenerFactory;
import app.injection.BindingProviderFactory;
import app.injection.BindingProviderFactory2;
import app.injection.BindingProviderFactory3;
import app.injection.BindingProviderFactory4;
import app.injection.ClockFactory;
import app.injection.CloudSessionFactory;
import app.injection.ContentStateFactory;
import app.injection.DataSourceFactory;
import app.injection.DatabaseDaoFactory;
import app.injection.ErrorFilterFactory;
import app.injection.FlashbackRepositoryFactory;
import app.injection.GsonFactory;
import app.injection.HeadersInterceptorFactory;
import app.injection.HttpClientFactory;
import app.injection.IntValueFactory;
import app.injection.IntegerFactory;
import app.injection.IntegerProviderFactory;
import app.injection.IoSchedulerFactory;
import app.injection.InstantConverterFactory;
import app.injection.LocalDateConverterFactory;
import app.injection.LocalIdFactory;
import app.injection.LoggingInterceptorFactory;
import app.injection.MediaPickerFactory;
import app.injection.NotifierFactory;
import app.injection.OkHttpClientFactory;
import app.injection.PresentationModule;
import app.injection.PrimaryPresenterFactory;
import app.injection.PurchaseManagerFactory;
import app.injection.RecordDaoFactory;
import app.injection.DorviTroDatabaseSourceFactory;
import app.injection.RemoteIdFactory;
import app.injection.RepositoryFactory;
import app.injection.RetrofitServiceFactory;
import app.injection.RouterFactory;
import app.injection.SchedulerConfigFactory;
import app.injection.SchedulerFactory;
import app.injection.ServerConfigFactory;
import app.injection.ServiceHandleFactory;
import app.injection.ServiceRemoteSourceFactory;
import app.injection.ServiceRepositoryFactory;
import app.injection.SessionManagerFactory;
import app.injection.StartupInitializerFactory;
import app.injection.StringFactory;
import app.injection.SubjectFactory;
import app.injection.SyncEngineFactory;
import app.injection.SyncRepositoryFactory;
import app.injection.SyncRepositoryFactory2;
import app.injection.UploadQueueFactory;
import app.injection.UploadStoreFactory;
import app.injection.UserPreferencesFactory;
import app.injection.UserRepositoryFactory;

import app.invite.contacts.ContactsProvider;
import app.purchase.di.PurchaseManager;
import app.styleable.StartupInitializer;
import app.tracking.stage.StageTracker;
import app.upload4.PushTokenRegistrar;
import app.upload4.UploadManager;
import app.preferences.AppPreferences;
import app.preferences.Clock;
import app.upload4.LogoutHandler;
import app.upload4.UploadManager2;

import validation.EmailValidatorFactory;

import content.edit.ContentEditor;
import content.edit.ContentObservable;
import content.edit.ContentState;
import content.edit.FeedPresenter;

public abstract class DaggerAppComponent {

    /**
     * Returns a fresh builder on each call, so module settings made on one builder never reach
     * another. The builder's constructor is private, so this method is the only way to get one.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Collects the two modules before build(). An AppModule must be supplied through
     * appModule(...), while the PresentationModule is optional.
     */
    public static final class AppComponentBuilder {
        /**
         * Set only by appModule(...) and read in build(), which passes it to the new component.
         * The builder keeps the reference, so a second build() on the same builder reuses the same
         * AppModule.
         */
        private AppModule appModule;

        /**
         * Holds the PresentationModule, not a network module. It stays null until
         * presentationModule(...) runs, and build() treats null as not set.
         */
        private PresentationModule networkModule;

        /**
         * Returns this so calls can chain, as in builder().appModule(m).build(). Calling it again
         * replaces the module stored earlier.
         */
        public AppComponentBuilder appModule(AppModule appModule) {
            this.appModule = bj.b_2.b(appModule);
            return this;
        }

        /**
         * A PresentationModule is created with its no-argument constructor only when none was set, so
         * build() works without presentationModule(...). Every call creates a new AppComponentImpl with
         * its own provider fields, even when the module objects are reused.
         */
        public DatabaseAppComponent build() {
            bj.b_2.a(appModule, AppModule.class);
            if (networkModule == null) {
                this.networkModule = new PresentationModule();
            }
            // Example: builder().appModule(m).build() arrives here with networkModule null. The
            // default created just above is then stored in the builder, so a later build() on the
            // same builder passes that same PresentationModule object again.
            return new AppComponentImpl(appModule, networkModule);
        }

        /**
         * Setting a PresentationModule here keeps build() from creating its default one. The last value
         * set before build() is the one used.
         */
        public AppComponentBuilder presentationModule(PresentationModule networkModule) {
            this.networkModule = bj.b_2.b(networkModule);
            return this;
        }

        private AppComponentBuilder() {
        }
    }

    /**
     * Implements each DatabaseAppComponent getter. A getter either reads one provider field filled
     * in initialize or, for six getters, calls a static factory method on the stored AppModule.
     */
    private static final class AppComponentImpl implements DatabaseAppComponent {
        private final AppComponentImpl self = this;

        /**
         * Kept for the six getters that call factory methods directly after construction.
         * initialize does not read it and receives the module through its parameter instead.
         */
        private final AppModule appModuleInstance;

        /**
         * The provider fields are not final because Java allows assigning a final field only in a
         * constructor or initializer, and these are assigned in initialize. Each field is assigned
         * once there. It is then read by a getter, passed into later factories, or both.
         */
        private bj.c_2 schedulerProvider;

        private bj.c_2 userRepositoryProvider;

        private bj.c_2 appDatabaseProvider;

        private bj.c_2 apiServiceProvider;

        private bj.c_2 sessionProvider;

        private bj.c_2 dispatcherProvider;

        private bj.c_2 tokenStoreProvider;

        private bj.c_2 analyticsProvider;

        private bj.c_2 retrofitProvider;

        private bj.c_2 serviceConfigProvider;

        private bj.c_2 syncManagerProvider;

        private bj.c_2 authStoreProvider;

        private bj.c_2 pushStoreProvider;

        private bj.c_2 pushTokenRegistrarProvider;

        private bj.c_2 mediaCacheProvider;

        private bj.c_2 imageLoaderProvider;

        private bj.c_2 prefsProvider;

        private bj.c_2 bannerNoticeRepositoryProvider;

        private bj.c_2 expiryListenerProvider;

        private bj.c_2 errorFilterProvider;

        private bj.c_2 billingProvider;

        private bj.c_2 settingsProvider;

        private bj.c_2 connectivityProvider;

        private bj.c_2 billingClientProvider;

        private bj.c_2 purchaseListenerProvider;

        private bj.c_2 contentProvider;

        private bj.c_2 featureFlagsProvider;

        private bj.c_2 syncTaskProvider;

        private bj.c_2 clockProvider;

        private bj.c_2 mediaUploadProvider;

        private bj.c_2 eventLoggerProvider;

        private bj.c_2 localeProvider;

        private bj.c_2 sessionCacheProvider;

        private bj.c_2 activityMonitorProvider;

        private bj.c_2 backgroundInterceptorProvider;

        private bj.c_2 serviceHandleProvider;

        private bj.c_2 localIdProvider;

        private bj.c_2 integerProvider;

        private bj.c_2 headersInterceptorProvider;

        private bj.c_2 remoteIdProvider;

        private bj.c_2 intValueProvider;

        private bj.c_2 appInfoProvider;

        private bj.c_2 okHttpClientProvider;

        private bj.c_2 localDateConverterProvider;

        private bj.c_2 instantConverterProvider;

        private bj.c_2 gsonProvider;

        private bj.c_2 elneVexApiProvider;

        private bj.c_2 integerProviderProvider;

        private bj.c_2 stringProvider;

        private bj.c_2 userPreferencesProvider;

        /**
         * Filled from the ElneVex API provider and passed into the upload, sync, session, settings
         * and account factories that follow it. That is why it is assigned before all of them.
         */
        private bj.c_2 retrofitServiceProvider;

        private bj.c_2 backgroundSchedulerProvider;

        private bj.c_2 notifierProvider;

        private bj.c_2 contentStateProvider;

        private bj.c_2 loggingInterceptorProvider;

        /**
         * Assigned first in initialize because the UserPreferences, AppDatabase, AppPreferences,
         * Clock, ErrorFilter, SyncEngine, StartupInitializer and UserRepository factories all take
         * it as an input.
         */
        private bj.c_2 applicationContextProvider;

        private bj.c_2 applicationProvider;

        /**
         * Returns the value from the SessionManagerFactory provider. That factory takes nine
         * inputs, among them the SyncEngine provider, so this getter reaches the network,
         * preferences and database chain built before it.
         */
        @Override
        public ContentEditor getImageLoader() {
            // The cast is checked at run time. If the provider yields an object that is not a
            // ContentEditor, this line throws ClassCastException. The same holds for every cast
            // getter below.
            return (ContentEditor) authStoreProvider.get();
        }

        @Override
        public InviteRepository getAlbumStore() {
            // Backed by the ServiceRepositoryFactory provider, which takes only the retrofit
            // service and UserPreferences providers.
            return (InviteRepository) connectivityProvider.get();
        }

        @Override
        public BillingRepository getDownloadStore() {
            return (BillingRepository) settingsProvider.get();
        }

        @Override
        public ApiService getPurchaseStore() {
            // Backed by the ApiServiceFactory provider, built from the retrofit service,
            // SyncRepositoryFactory2, UploadStore, UserPreferences and AppPreferences providers.
            return (ApiService) tokenStoreProvider.get();
        }

        @Override
        public StageTracker getImageCache() {
            // Backed by the SchedulerConfigFactory provider. That factory receives the provider
            // behind getPurchaseStore, so the two getters share an input chain.
            return (StageTracker) analyticsProvider.get();
        }

        @Override
        public AlbumRepository getAnalytics() {
            // Backed by the SyncRepositoryFactory provider. It takes the provider behind
            // getImageCache, so it is assigned after that one.
            return (AlbumRepository) retrofitProvider.get();
        }

        @Override
        public UserSettingsService getPushService() {
            return (UserSettingsService) prefsProvider.get();
        }

        @Override
        public com.android.billingclient.api.BillingFlowParams.Builder getBillingBuilder() {
            return (com.android.billingclient.api.BillingFlowParams.Builder) purchaseListenerProvider.get();
        }

        /**
         * getEventBus and getRetrofitService both return cj.q_2, but from different fields. This
         * one reads the IoSchedulerFactory provider, while getRetrofitService reads the
         * SchedulerFactory provider.
         */
        @Override
        public cj.q_2 getEventBus() {
            return (cj.q_2) backgroundSchedulerProvider.get();
        }

        @Override
        public cj.q_2 getRetrofitService() {
            return (cj.q_2) schedulerProvider.get();
        }

        @Override
        public TransformationRepository getBillingClient() {
            return (TransformationRepository) mediaUploadProvider.get();
        }

        @Override
        public CommentsRepository getSyncStore() {
            return (CommentsRepository) clockProvider.get();
        }

        @Override
        public DorviTroDatabaseSource getPhotoStore() {
            return (DorviTroDatabaseSource) syncTaskProvider.get();
        }

        @Override
        public yi.EventBus getBillingStore() {
            return (yi.EventBus) notifierProvider.get();
        }

        @Override
        public TimeWarpStore getNetworkState() {
            return (TimeWarpStore) contentProvider.get();
        }

        @Override
        public FeedPresenter getDatabaseDao() {
            // Backed by UploadQueueFactory. Its inputs include the Notifier provider and both
            // scheduler providers, which must be assigned before it.
            return (FeedPresenter) userRepositoryProvider.get();
        }

        @Override
        public PrintRepository getTimelineStore() {
            return (PrintRepository) sessionCacheProvider.get();
        }

        @Override
        public UploadManager getProfileStore() {
            // Backed by the SyncEngineFactory provider, which also feeds the value behind
            // getImageLoader.
            return (UploadManager) syncManagerProvider.get();
        }

        @Override
        public Clock getUploadStore() {
            return (Clock) mediaCacheProvider.get();
        }

        @Override
        public UserPreferences getUserPreferences() {
            // Example of a chain: UserPreferences comes from the application-context provider, and
            // it is then handed to the retrofit service factory and to most repository factories
            // after it.
            return (UserPreferences) userPreferencesProvider.get();
        }

        @Override
        public BannerNoticeRepository getCacheStore() {
            return (BannerNoticeRepository) bannerNoticeRepositoryProvider.get();
        }

        @Override
        public AppPreferences getPreferenceStore() {
            return (AppPreferences) dispatcherProvider.get();
        }

        @Override
        public com.android.billingclient.api.a_2 getBillingClientCore() {
            return (com.android.billingclient.api.a_2) billingClientProvider.get();
        }

        @Override
        public ServerConfig getAppSettings() {
            return (ServerConfig) imageLoaderProvider.get();
        }

        @Override
        public PushTokenRegistrar getMediaStore() {
            return (PushTokenRegistrar) pushTokenRegistrarProvider.get();
        }

        @Override
        public AppLifecycleCallbacks getAppLifecycleCallbacks() {
            // Reads the ActivityMonitorFactory provider. The background interceptor factory also
            // receives that provider, so it is assigned before that interceptor.
            return (AppLifecycleCallbacks) activityMonitorProvider.get();
        }

        @Override
        public Context getContext() {
            return (Context) applicationContextProvider.get();
        }

        @Override
        public StartupInitializer sessionExpiryListener() {
            return (StartupInitializer) expiryListenerProvider.get();
        }

        /**
         * Calls BindingProviderFactory.provideBinding on the stored AppModule on every call, with
         * no provider field in between. The four yj.b_2 getters below follow the same pattern with
         * other factories.
         */
        @Override
        public yj.b_2 getDispatcherIo() {
            return BindingProviderFactory.provideBinding(appModuleInstance);
        }

        @Override
        public yj.b_2 getDispatcherMain() {
            // Uses SubjectFactory.provideLoginSubject rather than one of the numbered
            // BindingProviderFactory classes. It still returns the same yj.b_2 type.
            return SubjectFactory.provideLoginSubject(appModuleInstance);
        }

        @Override
        public yj.b_2 getIoScheduler() {
            return BindingProviderFactory2.provideBinding(appModuleInstance);
        }

        @Override
        public yj.b_2 getMainScheduler() {
            return BindingProviderFactory3.provideBinding(appModuleInstance);
        }

        @Override
        public yj.b_2 getComputationScheduler() {
            return BindingProviderFactory4.provideBinding(appModuleInstance);
        }

        @Override
        public ContactsProvider getLocalStore() {
            return (ContactsProvider) billingProvider.get();
        }

        @Override
        public SideBySideDatabaseSource getSyncScheduler() {
            return (SideBySideDatabaseSource) eventLoggerProvider.get();
        }

        /**
         * Trace: the SyncRepositoryFactory2 provider takes the retrofit service, AppDatabase and
         * UserPreferences providers. The retrofit service depends on the ElneVex API provider,
         * which depends on the OkHttp client and Gson providers. OkHttp itself takes five
         * interceptor and info providers.
         */
        @Override
        public TimelineRepository getNetworkStore() {
            return (TimelineRepository) apiServiceProvider.get();
        }

        @Override
        public FlashbackRepository getGlideLoader() {
            return (FlashbackRepository) localeProvider.get();
        }

        @Override
        public MediaPicker getSettingsStore() {
            return (MediaPicker) featureFlagsProvider.get();
        }

        @Override
        public UploadStore getStreamRepository() {
            return (UploadStore) sessionProvider.get();
        }

        @Override
        public ErrorFilter getBackgroundExecutor() {
            return (ErrorFilter) errorFilterProvider.get();
        }

        @Override
        public AppDatabase getAppDatabase() {
            return (AppDatabase) appDatabaseProvider.get();
        }

        @Override
        public ContentState getImageRepository() {
            return (ContentState) contentStateProvider.get();
        }

        /**
         * Like the yj.b_2 getters, this calls PurchaseManagerFactory.provideInstance on the
         * AppModule each time instead of reading a provider field.
         */
        @Override
        public PurchaseManager getSessionHelper() {
            return PurchaseManagerFactory.provideInstance(appModuleInstance);
        }

        @Override
        public ContentObservable getDatabaseCache() {
            return (ContentObservable) pushStoreProvider.get();
        }

        @Override
        public UploadManager2 getSessionStore() {
            // Backed by a provider made from the PresentationModule, not the AppModule.
            return (UploadManager2) serviceConfigProvider.get();
        }

        @Override
        public LogoutHandler getLogoutHandler() {
            // Reads contentStateProvider, the same field as getImageRepository. Whatever
            // ContentStateFactory supplies must therefore be castable to both ContentState and
            // LogoutHandler, or one of the two casts throws.
            return (LogoutHandler) contentStateProvider.get();
        }

        // Builds the scoped providers in dependency order.
        private void initialize(final AppModule appModule, final PresentationModule networkModule) {
            // Java passes a field's current value, so a provider passed to a create call before it
            // is assigned would arrive as null. Each line below only passes fields set on earlier
            // lines.
            this.applicationContextProvider = bj.a_2.b(ApplicationContextFactory.create(appModule));
            this.applicationProvider = bj.a_2.b(ApplicationFactory.create(appModule));
            this.notifierProvider = bj.a_2.b(NotifierFactory.create(appModule));
            this.contentStateProvider = bj.a_2.b(ContentStateFactory.create(appModule));
            this.loggingInterceptorProvider = bj.a_2.b(LoggingInterceptorFactory.create(appModule));
            this.activityMonitorProvider = bj.a_2.b(ActivityMonitorFactory.create(appModule));
            // Must follow the ActivityMonitorFactory line, since that provider is one of its
            // inputs.
            this.backgroundInterceptorProvider = bj.a_2.b(BackgroundInterceptorFactory.create(appModule, this.activityMonitorProvider));
            this.serviceHandleProvider = bj.a_2.b(ServiceHandleFactory.create(appModule));
            this.localIdProvider = bj.a_2.b(LocalIdFactory.create(appModule));
            this.integerProvider = bj.a_2.b(IntegerFactory.create(appModule));
            // Needs the LocalId and Integer providers, so it follows the two lines that set them.
            this.headersInterceptorProvider = bj.a_2.b(HeadersInterceptorFactory.create(appModule, this.localIdProvider, this.integerProvider));
            this.remoteIdProvider = bj.a_2.b(RemoteIdFactory.create(appModule));
            this.intValueProvider = bj.a_2.b(IntValueFactory.create(appModule));
            // Needs the RemoteId and IntValue providers, so it follows the two lines that set
            // them.
            this.appInfoProvider = bj.a_2.b(AppInfoFactory.create(appModule, this.remoteIdProvider, this.intValueProvider));
            // Depends on five earlier providers: logging, background and header interceptors,
            // service handle, and app info. Moving any of those lines below this one would pass
            // null here.
            this.okHttpClientProvider = bj.a_2.b(OkHttpClientFactory.create(appModule, this.loggingInterceptorProvider, this.backgroundInterceptorProvider, this.serviceHandleProvider, this.headersInterceptorProvider, this.appInfoProvider));
            this.localDateConverterProvider = bj.a_2.b(LocalDateConverterFactory.create(appModule));
            this.instantConverterProvider = bj.a_2.b(InstantConverterFactory.create(appModule));
            // Both date converter providers must be set first because Gson is built from them.
            this.gsonProvider = bj.a_2.b(GsonFactory.create(appModule, this.localDateConverterProvider, this.instantConverterProvider));
            // Combines the OkHttp client and Gson providers, so it must follow both.
            this.elneVexApiProvider = bj.a_2.b(ElneVexApiFactory.create(appModule, this.okHttpClientProvider, this.gsonProvider));
            this.integerProviderProvider = bj.a_2.b(IntegerProviderFactory.create(appModule));
            this.stringProvider = bj.a_2.b(StringFactory.create(appModule));
            this.userPreferencesProvider = bj.a_2.b(UserPreferencesFactory.create(appModule, this.applicationContextProvider));
            // Takes five inputs, and UserPreferences is the last of them to be set. From here on,
            // most factories take this provider.
            this.retrofitServiceProvider = bj.a_2.b(RetrofitServiceFactory.create(appModule, this.elneVexApiProvider, this.localIdProvider, this.integerProviderProvider, this.stringProvider, this.userPreferencesProvider));
            this.backgroundSchedulerProvider = bj.a_2.b(IoSchedulerFactory.create(appModule));
            this.schedulerProvider = bj.a_2.b(SchedulerFactory.create(appModule));
            // Needs both scheduler providers, assigned on the two lines before it.
            this.userRepositoryProvider = bj.a_2.b(UploadQueueFactory.create(appModule, this.retrofitServiceProvider, this.userPreferencesProvider, this.notifierProvider, this.backgroundSchedulerProvider, this.schedulerProvider));
            this.appDatabaseProvider = bj.a_2.b(AppDatabaseFactory.create(appModule, this.applicationContextProvider));
            // Needs AppDatabase from the line above, so the database provider cannot move below
            // it.
            this.apiServiceProvider = bj.a_2.b(SyncRepositoryFactory2.create(appModule, this.retrofitServiceProvider, this.appDatabaseProvider, this.userPreferencesProvider));
            this.sessionProvider = bj.a_2.b(UploadStoreFactory.create(appModule, this.appDatabaseProvider));
            this.dispatcherProvider = bj.a_2.b(AppPreferencesFactory.create(appModule, this.applicationContextProvider));
            // Needs the SyncRepositoryFactory2, UploadStore and AppPreferences providers, all set
            // on the three preceding lines.
            this.tokenStoreProvider = bj.a_2.b(ApiServiceFactory.create(appModule, this.retrofitServiceProvider, this.apiServiceProvider, this.sessionProvider, this.userPreferencesProvider, this.dispatcherProvider));
            // Needs the ApiServiceFactory provider just above. The next line in turn needs this
            // one.
            this.analyticsProvider = bj.a_2.b(SchedulerConfigFactory.create(appModule, this.tokenStoreProvider, this.backgroundSchedulerProvider, this.userPreferencesProvider, this.dispatcherProvider));
            this.retrofitProvider = bj.a_2.b(SyncRepositoryFactory.create(appModule, this.retrofitServiceProvider, this.appDatabaseProvider, this.userPreferencesProvider, this.analyticsProvider));
            // One of three providers taken from the PresentationModule instead of the AppModule, the
            // others being RouterFactory and DataSourceFactory. It is placed here because
            // SyncEngineFactory on the next line needs it.
            this.serviceConfigProvider = bj.a_2.b(PrimaryPresenterFactory.create(networkModule));
            // Takes twelve inputs, including the SyncRepositoryFactory provider and the
            // PresentationModule provider above. It must come after all of them and before
            // SessionManagerFactory.
            this.syncManagerProvider = bj.a_2.b(SyncEngineFactory.create(appModule, this.retrofitServiceProvider, this.userPreferencesProvider, this.dispatcherProvider, this.retrofitProvider, this.apiServiceProvider, this.sessionProvider, this.serviceConfigProvider, this.notifierProvider, this.backgroundSchedulerProvider, this.schedulerProvider, this.applicationContextProvider));
            // Needs the SyncEngineFactory provider set just before it, and it is the only factory
            // here that takes that provider.
            this.authStoreProvider = bj.a_2.b(SessionManagerFactory.create(appModule, this.retrofitServiceProvider, this.userPreferencesProvider, this.retrofitProvider, this.apiServiceProvider, this.syncManagerProvider, this.notifierProvider, this.backgroundSchedulerProvider, this.schedulerProvider));
            // This provider and the next one take only the PresentationModule. Their position is
            // free as long as both stay inside initialize.
            this.pushStoreProvider = bj.a_2.b(RouterFactory.create(networkModule));
            this.pushTokenRegistrarProvider = bj.a_2.b(DataSourceFactory.create(networkModule));
            this.mediaCacheProvider = bj.a_2.b(ClockFactory.create(appModule, this.applicationContextProvider));
            // Needs the Clock provider from the line above and the service handle provider set
            // near the top.
            this.imageLoaderProvider = bj.a_2.b(ServerConfigFactory.create(appModule, this.mediaCacheProvider, this.serviceHandleProvider));
            this.prefsProvider = bj.a_2.b(ServiceRemoteSourceFactory.create(appModule, this.retrofitServiceProvider, this.userPreferencesProvider));
            this.bannerNoticeRepositoryProvider = bj.a_2.b(RepositoryFactory.create(appModule, this.retrofitServiceProvider, this.userPreferencesProvider));
            // Takes the activity monitor and ContentState providers in addition to the retrofit
            // service and context.
            this.expiryListenerProvider = bj.a_2.b(StartupInitializerFactory.create(appModule, this.retrofitServiceProvider, this.applicationContextProvider, this.activityMonitorProvider, this.contentStateProvider));
            this.errorFilterProvider = bj.a_2.b(ErrorFilterFactory.create(appModule, this.applicationContextProvider));
            // EmailValidatorFactory.create() runs inline during this call. Its result is passed
            // straight into HttpClientFactory and is not kept in any field.
            this.billingProvider = bj.a_2.b(HttpClientFactory.create(appModule, EmailValidatorFactory.create()));
            this.settingsProvider = bj.a_2.b(CloudSessionFactory.create(appModule, this.retrofitServiceProvider, this.userPreferencesProvider));
            this.connectivityProvider = bj.a_2.b(ServiceRepositoryFactory.create(appModule, this.retrofitServiceProvider, this.userPreferencesProvider));
            this.billingClientProvider = bj.a_2.b(BillingClientFactory.create(appModule));
            this.purchaseListenerProvider = bj.a_2.b(BillingListenerFactory.create(appModule));
            // This line and the database-backed sources after it take only the AppDatabase
            // provider. They depend only on that field being set.
            this.contentProvider = bj.a_2.b(RecordDaoFactory.create(appModule, this.appDatabaseProvider));
            this.featureFlagsProvider = bj.a_2.b(MediaPickerFactory.create(appModule));
            this.syncTaskProvider = bj.a_2.b(DorviTroDatabaseSourceFactory.create(appModule, this.appDatabaseProvider));
            this.clockProvider = bj.a_2.b(AccountServiceFactory.create(appModule, this.retrofitServiceProvider, this.userPreferencesProvider));
            // Also takes the SyncRepositoryFactory provider, so it must stay after that provider's
            // line.
            this.mediaUploadProvider = bj.a_2.b(ArchiveRepositoryFactory.create(appModule, this.retrofitServiceProvider, this.appDatabaseProvider, this.userPreferencesProvider, this.retrofitProvider));
            this.eventLoggerProvider = bj.a_2.b(DatabaseDaoFactory.create(appModule, this.appDatabaseProvider));
            this.localeProvider = bj.a_2.b(FlashbackRepositoryFactory.create(appModule, this.appDatabaseProvider));
            // Last provider assigned. It needs the SyncRepositoryFactory2 provider alongside the
            // retrofit service, UserPreferences and context.
            this.sessionCacheProvider = bj.a_2.b(UserRepositoryFactory.create(appModule, this.retrofitServiceProvider, this.userPreferencesProvider, this.apiServiceProvider, this.applicationContextProvider));
        }

        private AppComponentImpl(AppModule appModuleParam, PresentationModule networkModuleParam) {
            this.appModuleInstance = appModuleParam;
            // initialize runs inside the constructor. Every provider field is therefore set before
            // build() returns the component and before any getter can be called.
            initialize(appModuleParam, networkModuleParam);
        }

    }
}
