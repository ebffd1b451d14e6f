/*
 * Assembles the AppComponent graph: builder() yields a Builder that must receive a
 * DatabaseAppComponent through appModule(...) before build() constructs AppComponentImpl around
 * it. AppComponentImpl caches no results; nearly every getter forwards to the same-named method of
 * the DatabaseAppComponent, and the inject methods that have bodies copy such values into their
 * target through injector helpers. Seven small provider classes, created once in initialize, call
 * the DatabaseAppComponent again on every get(). These providers are handed to targets through
 * bj.a_2.a wherever a target is given a provider rather than a value. Because nothing is stored,
 * each getter or provider call reflects whatever the DatabaseAppComponent returns at that moment.
 */
package app.di;

import android.content.Context;

import album.state.AlbumStatus;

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
import app.download.ImageDownloadTask;
import app.download.ImageDownloadTaskInjector;
import app.download.ServerConfig;
import app.errors.ErrorFilter;
import app.invite.contacts.ContactsProvider;
import app.tracking.stage.SessionCallbacks;
import app.tracking.stage.StageTracker;
import app.upload.media.MediaUploadTask;
import app.upload.media.MediaUploadTaskInjector;
import app.upload4.ImportStatusNotifier;
import app.upload4.LogoutHandler;
import app.upload4.LogoutInjector;
import app.upload4.PushTokenRegistrar;
import app.upload4.PushTokenRegistrarInjector;
import app.upload4.UploadInjector;
import app.upload4.UploadManager;
import app.upload4.UploadManager2;
import app.whatsnew.DetailFragmentInjector;
import app.whatsnew.StreamDetailFragment;
import app.whatsnew.TimelineDetailFragment;
import app.whatsnew.TimelineDetailMembersInjector;
import app.whatsnew.WhatsNewFragment;
import app.whatsnew.WhatsNewInjector;
import app.whatsnew.feed.WhatsNewMomentsCell;

import content.edit.ContentEditor;
import content.edit.ContentObservable;
import content.edit.ContentState;
import content.edit.FeedPresenter;

import com.elnevex.android.ApplicationInjector;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.activity.BaseBarsActivityInjector;
import com.elnevex.android.activity.TimelineStreamDetailActivity;
import com.elnevex.android.activity.WhatsNewDetailActivity;
import com.elnevex.android.activity.WhatsNewDetailActivityInjector;
import com.elnevex.android.storage.UserPreferences;


import network.ConnectivityReceiver;
import network.ConnectivityReceiverInjector;

import app.preferences.AppPreferences;
import app.preferences.Clock;

import validation.EmailValidator;
import validation.EmailValidatorFactory;

/**
 * Abstract and not instantiated in this code; its role here is the static builder() entry point
 * plus the nested Builder and AppComponentImpl.
 */
public abstract class AppComponent2 {

    /**
     * Returns a new builder for the component.
     *
     * @return a new builder instance
     */
    public static AppComponent2.Builder builder() {
        // Each call gives a fresh Builder with appModule unset, so builders are never shared
        // between components.
        return new AppComponent2.Builder();
    }

    /**
     * Builder for {@link AppComponent}.
     */
    public static final class Builder {

        /**
         * Stays null until appModule(...) runs; if the setter is called more than once, the last
         * value set wins.
         */
        private DatabaseAppComponent appModule;

        /**
         * Private, so builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }

        /**
         * Builds a new instance of {@link AppComponent}.
         *
         * @return a new instance of {@link AppComponent}
         */
        public AppComponent build() {
            // build() does no check of its own: it passes the field, which is null if
            // appModule(...) was never called, together with the expected class to bj.b_2.a, and
            // only afterwards constructs the component.
            bj.b_2.a(appModule, DatabaseAppComponent.class);
            // Calling build() twice gives two independent components that share one
            // DatabaseAppComponent but each have their own providers and their own requestBus.
            return new AppComponentImpl(appModule);
        }

        /**
         * Sets a required dependency for the constructed {@link AppComponent}.
         *
         * @param appModule a dependency for the constructed {@link AppComponent}
         * @return the same {@link Builder} instance
         */
        public AppComponent2.Builder appModule(DatabaseAppComponent appModule) {
            // The argument goes through bj.b_2.b before it is stored, and returning this lets
            // builder().appModule(m).build() be written as one chain.
            this.appModule = bj.b_2.b(appModule);
            return this;
        }
    }

    /**
     * Implements AppComponent by delegation to appModule. The only objects not taken straight from
     * appModule are the EmailValidator from getBillingStore(), the requestBus field, and the
     * SessionCallbacks, AlbumStatus and LogoutManager instances built around appModule values.
     */
    private static final class AppComponentImpl implements AppComponent {

        private final AppComponent2.AppComponentImpl self = this;

        /**
         * Final and set once in the constructor. Every getter and inject helper reads it, while
         * each provider keeps its own reference to the same object.
         */
        private final DatabaseAppComponent appModule;
        /**
         * The seven provider fields are assigned only in initialize and never reassigned; inject
         * helpers hand them out through bj.a_2.a, so a target receives a provider object instead
         * of a value.
         */
        private bj.c_2 authProvider;
        private bj.c_2 reviewProvider;
        private bj.c_2 sessionProvider;
        private bj.c_2 cacheProvider;
        private bj.c_2 streamProvider;
        private bj.c_2 modelProvider;
        private bj.c_2 configProvider;

        private AppComponentImpl(DatabaseAppComponent appModuleParam) {
            this.appModule = appModuleParam;
            // initialize reads the parameter rather than the field, so the order of these two
            // lines does not change what the providers hold; the providers only have to exist
            // before any inject method runs, and running initialize inside the constructor ensures
            // that.
            initialize(appModuleParam);
        }

        // Each provider reads its value from the dependency component when asked.
        @SuppressWarnings("unchecked")
        private void initialize(final DatabaseAppComponent appModuleParam) {
            // Field to appModule method: authProvider to getBillingStore, reviewProvider to
            // getDatabaseDao, sessionProvider to getProfileStore, cacheProvider to getMediaStore,
            // streamProvider to getSessionStore, modelProvider to getImageLoader, configProvider
            // to getDatabaseCache.
            this.authProvider = new app.di.AppComponent2.AppComponentImpl.AuthProvider(appModuleParam);
            this.reviewProvider = new app.di.AppComponent2.AppComponentImpl.ReviewProvider(appModuleParam);
            this.sessionProvider = new app.di.AppComponent2.AppComponentImpl.SessionProvider(appModuleParam);
            this.cacheProvider = new app.di.AppComponent2.AppComponentImpl.CacheProvider(appModuleParam);
            this.streamProvider = new app.di.AppComponent2.AppComponentImpl.StreamProvider(appModuleParam);
            this.modelProvider = new app.di.AppComponent2.AppComponentImpl.ModelProvider(appModuleParam);
            this.configProvider = new app.di.AppComponent2.AppComponentImpl.ConfigProvider(appModuleParam);
        }

        @Override
        public EmailValidator getBillingStore() {
            // Unlike the other getters, this one never consults appModule: each call returns
            // EmailValidatorFactory.newInstance(). AuthProvider and injectWhatsNewActivity2 call
            // appModule.getBillingStore() directly, so they do not receive this value.
            return EmailValidatorFactory.newInstance();
        }

        @Override
        public Context getContext() {
            // Like every getter below, it asks appModule on each request and passes the result
            // through bj.b_2.c; nothing is kept here, so appModule decides the object's lifetime
            // and sharing.
            return bj.b_2.c(appModule.getContext());
        }

        @Override
        public ContactsProvider getLocalStore() {
            return bj.b_2.c(appModule.getLocalStore());
        }

        @Override
        public yj.b_2 getDispatcherMain() {
            // These five getters share the return type yj.b_2, so the compiler cannot catch a swap
            // between them. injectApplication2 passes the dispatcher-main value to
            // setSubscriptionStatusHandler and the computation value to setUserDetailsHandler.
            return bj.b_2.c(appModule.getDispatcherMain());
        }

        @Override
        public yj.b_2 getComputationScheduler() {
            return bj.b_2.c(appModule.getComputationScheduler());
        }

        @Override
        public yj.b_2 getDispatcherIo() {
            return bj.b_2.c(appModule.getDispatcherIo());
        }

        @Override
        public yj.b_2 getIoScheduler() {
            return bj.b_2.c(appModule.getIoScheduler());
        }

        @Override
        public yj.b_2 getMainScheduler() {
            return bj.b_2.c(appModule.getMainScheduler());
        }

        @Override
        public com.android.billingclient.api.a_2 getBillingClientCore() {
            return bj.b_2.c(appModule.getBillingClientCore());
        }

        @Override
        public com.android.billingclient.api.BillingFlowParams.Builder getBillingBuilder() {
            return bj.b_2.c(appModule.getBillingBuilder());
        }

        @Override
        public FlashbackRepository getGlideLoader() {
            return bj.b_2.c(appModule.getGlideLoader());
        }

        @Override
        public cj.q_2 getEventBus() {
            // getEventBus and getRetrofitService both return cj.q_2. The inject helpers below pass
            // getEventBus as the io scheduler and getRetrofitService as the ui scheduler, so the
            // getter names do not describe how the values are used.
            return bj.b_2.c(appModule.getEventBus());
        }

        @Override
        public cj.q_2 getRetrofitService() {
            return bj.b_2.c(appModule.getRetrofitService());
        }

        @Override
        public UserPreferences getUserPreferences() {
            return bj.b_2.c(appModule.getUserPreferences());
        }

        @Override
        public UserSettingsService getPushService() {
            return bj.b_2.c(appModule.getPushService());
        }

        @Override
        public ApiService getPurchaseStore() {
            return bj.b_2.c(appModule.getPurchaseStore());
        }

        @Override
        public StageTracker getImageCache() {
            return bj.b_2.c(appModule.getImageCache());
        }

        @Override
        public PrintRepository getTimelineStore() {
            return bj.b_2.c(appModule.getTimelineStore());
        }

        @Override
        public ContentState getImageRepository() {
            // This ContentState is also what injectApplication2 passes to setEventBus, and what
            // each LogoutManager built in inject(RefreshAuthTokenPolicy) receives.
            return bj.b_2.c(appModule.getImageRepository());
        }

        @Override
        public AlbumRepository getAnalytics() {
            // The AlbumRepository from getAnalytics also feeds createSubscriptionHelper, the
            // logout and upload injections, and setAlbumRepository on both detail fragments.
            return bj.b_2.c(appModule.getAnalytics());
        }

        @Override
        public TimeWarpStore getNetworkState() {
            return bj.b_2.c(appModule.getNetworkState());
        }

        @Override
        public TimelineRepository getNetworkStore() {
            return bj.b_2.c(appModule.getNetworkStore());
        }

        @Override
        public DorviTroDatabaseSource getPhotoStore() {
            return bj.b_2.c(appModule.getPhotoStore());
        }

        @Override
        public SideBySideDatabaseSource getSyncScheduler() {
            return bj.b_2.c(appModule.getSyncScheduler());
        }

        @Override
        public TransformationRepository getBillingClient() {
            return bj.b_2.c(appModule.getBillingClient());
        }

        @Override
        public InviteRepository getAlbumStore() {
            return bj.b_2.c(appModule.getAlbumStore());
        }

        @Override
        public Clock getUploadStore() {
            return bj.b_2.c(appModule.getUploadStore());
        }

        @Override
        public AppPreferences getPreferenceStore() {
            return bj.b_2.c(appModule.getPreferenceStore());
        }

        @Override
        public BillingRepository getDownloadStore() {
            return bj.b_2.c(appModule.getDownloadStore());
        }

        @Override
        public BannerNoticeRepository getCacheStore() {
            return bj.b_2.c(appModule.getCacheStore());
        }

        @Override
        public MediaPicker getSettingsStore() {
            return bj.b_2.c(appModule.getSettingsStore());
        }

        @Override
        public UploadStore getStreamRepository() {
            return bj.b_2.c(appModule.getStreamRepository());
        }

        @Override
        public PushTokenRegistrar getMediaStore() {
            return bj.b_2.c(appModule.getMediaStore());
        }

        @Override
        public CommentsRepository getSyncStore() {
            return bj.b_2.c(appModule.getSyncStore());
        }

        @Override
        public UploadManager getProfileStore() {
            // SessionProvider reads the same appModule method, so targets given sessionProvider
            // and callers of this getter both reach getProfileStore.
            return bj.b_2.c(appModule.getProfileStore());
        }

        @Override
        public UploadManager2 getSessionStore() {
            // StreamProvider reads the same appModule method, getSessionStore.
            return bj.b_2.c(appModule.getSessionStore());
        }

        @Override
        public ContentEditor getImageLoader() {
            return bj.b_2.c(appModule.getImageLoader());
        }

        @Override
        public ErrorFilter getBackgroundExecutor() {
            return bj.b_2.c(appModule.getBackgroundExecutor());
        }

        @Override
        public ServerConfig getAppSettings() {
            return bj.b_2.c(appModule.getAppSettings());
        }

        @Override
        public void injectTimelineListener(ImportStatusNotifier uploadManager) {
        }

        @Override
        public void injectApplication(ElneVexApplication application) {
            // Each public inject method that has a body forwards to a private helper that fills
            // the instance and returns it; the returned value is ignored here.
            injectApplication2(application);
        }

        @Override
        public void injectTimelineActivity(TimelineStreamDetailActivity activity) {
            injectTimelineActivity2(activity);
        }

        @Override
        public void injectWhatsNewActivity(WhatsNewDetailActivity activity) {
            injectWhatsNewActivity2(activity);
        }

        @Override
        public void injectSettingsListener(PushTokenRegistrar settings) {
            // The PushTokenRegistrar taken here is the same type that CacheProvider yields and
            // getMediaStore returns.
            injectSettingsFragment(settings);
        }

        @Override
        public void injectMediaListener(ConnectivityReceiver connectivityTracker) {
            injectTracker(connectivityTracker);
        }

        @Override
        public void injectSyncListener(MediaUploadTask mediaUploadTask) {
            injectService(mediaUploadTask);
        }

        @Override
        public void injectVideoListener(WhatsNewMomentsCell uploadWorker) {
        }

        @Override
        public void injectPhotoListener(UploadManager2 uploadManager) {
            // The UploadManager2 taken here is the same type that StreamProvider yields.
            injectPrimaryFragment(uploadManager);
        }

        @Override
        public void injectMemoryListener(ImageDownloadTask mediaSaveWorker) {
            injectReceiver(mediaSaveWorker);
        }

        @Override
        public void injectAlbumListener(TimelineDetailFragment detailFragment) {
            injectStreamListFragment(detailFragment);
        }

        @Override
        public void injectProfileListener(StreamDetailFragment fragment) {
            injectStreamFragment(fragment);
        }

        @Override
        public void injectUploadListener(app.whatsnew.WhatsNewFragment fragment) {
            injectSummaryFragment(fragment);
        }

        @Override
        public void injectAppCompatActivity(androidx.appcompat.app.AppCompatActivity appCompatActivity) {
        }

        @Override
        public void injectLogoutListener(LogoutHandler logoutHelper) {
            // getLogoutHandler() below returns appModule's handler without running this injection;
            // injectLogoutHandler runs only through this method.
            injectLogoutHandler(logoutHelper);
        }

        /** The Otto bus of the older network requests, one for the application. */
        private final com.squareup.otto.Bus requestBus = new com.squareup.otto.Bus();

        @Override
        public void inject(com.elnevex.android.rest.LifecakeBaseRequest.InjectorHelper injectorHelper) {
            // The lambda returns the requestBus field itself, so every InjectorHelper injected by
            // this component shares one Bus, while a component from another build() call has a
            // different Bus.
            com.elnevex.android.rest.LifecakeBaseRequest_InjectorHelper_MembersInjector
                .create(() -> requestBus).injectMembers(injectorHelper);
        }

        @Override
        public void inject(com.elnevex.android.rest.RefreshAuthTokenPolicy refreshAuthTokenPolicy) {
            // The supplier constructs a new LogoutManager each time it is invoked, passing
            // getImageRepository() as read at that moment, so no LogoutManager is reused across
            // invocations.
            com.elnevex.android.rest.RefreshAuthTokenPolicy_MembersInjector
                .create(() -> new com.elnevex.android.account.logout.LogoutManager(getImageRepository()))
                .injectMembers(refreshAuthTokenPolicy);
        }

        @Override
        public LogoutHandler getLogoutHandler() {
            return bj.b_2.c(appModule.getLogoutHandler());
        }

        private ElneVexApplication injectApplication2(ElneVexApplication instance) {
            // Most setters receive one object read now, but setLifecycleHooksProvider and
            // setNavigationProvider receive the provider objects authProvider and sessionProvider,
            // wrapped by bj.a_2.a.
            ApplicationInjector.setScheduler(instance, bj.b_2.c(appModule.getEventBus()));
            ApplicationInjector.setLifecycleHooksProvider(instance, bj.a_2.a(authProvider));
            ApplicationInjector.setModuleHolder(instance,
                    bj.b_2.c(appModule.getAppSettings()));
            ApplicationInjector.setNavigationProvider(instance, bj.a_2.a(sessionProvider));
            // setEventBus is fed the ContentState from getImageRepository, not the cj.q_2 from
            // getEventBus, which went to setScheduler above.
            ApplicationInjector.setEventBus(instance,
                    bj.b_2.c(appModule.getImageRepository()));
            // getAppLifecycleCallbacks, sessionExpiryListener and getSessionHelper are read from
            // appModule only in this method.
            ApplicationInjector.setAppLifecycleCallbacks(instance,
                    bj.b_2.c(appModule.getAppLifecycleCallbacks()));
            // A fresh SessionCallbacks wrapping the current StageTracker is built for each
            // application injection.
            ApplicationInjector.setSessionCallbacks(instance, createPreviewManager());
            ApplicationInjector.setUserPreferences(instance,
                    bj.b_2.c(appModule.getUserPreferences()));
            ApplicationInjector.setStartupInitializer(instance,
                    bj.b_2.c(appModule.sessionExpiryListener()));
            ApplicationInjector.setUserDetailsService(instance,
                    bj.b_2.c(appModule.getPushService()));
            ApplicationInjector.setConfigurationService(instance,
                    bj.b_2.c(appModule.getPurchaseStore()));
            ApplicationInjector.setSessionManager(instance,
                    bj.b_2.c(appModule.getSessionHelper()));
            ApplicationInjector.setSubscriptionStatusHandler(instance,
                    bj.b_2.c(appModule.getDispatcherMain()));
            ApplicationInjector.setUserDetailsHandler(instance,
                    bj.b_2.c(appModule.getComputationScheduler()));
            ApplicationInjector.setErrorReporter(instance,
                    bj.b_2.c(appModule.getBackgroundExecutor()));
            return instance;
        }

        private TimelineStreamDetailActivity injectTimelineActivity2(
                TimelineStreamDetailActivity instance) {
            // Both activities get the base bar members first; injectWhatsNewActivity2 repeats
            // these two calls and then adds its own.
            BaseBarsActivityInjector.injectContentRepository(instance,
                    bj.b_2.c(appModule.getNetworkStore()));
            BaseBarsActivityInjector.injectBarsTrackerProvider(instance,
                    bj.a_2.a(configProvider));
            return instance;
        }

        private WhatsNewDetailActivity injectWhatsNewActivity2(WhatsNewDetailActivity instance) {
            BaseBarsActivityInjector.injectContentRepository(instance,
                    bj.b_2.c(appModule.getNetworkStore()));
            BaseBarsActivityInjector.injectBarsTrackerProvider(instance,
                    bj.a_2.a(configProvider));
            WhatsNewDetailActivityInjector.injectPresenterProvider(instance,
                    bj.a_2.a(modelProvider));
            // getNetworkStore is read a second time here, so the activity receives the
            // TimelineRepository through both the base and the activity-specific injector. If
            // appModule returns a new object per call, the two references differ.
            WhatsNewDetailActivityInjector.injectContentRepository(instance,
                    bj.b_2.c(appModule.getNetworkStore()));
            // appModule.getBillingStore() is called directly, so this is not the EmailValidator
            // that this class's getBillingStore() would create.
            WhatsNewDetailActivityInjector.injectEventBus(instance,
                    bj.b_2.c(appModule.getBillingStore()));
            return instance;
        }

        private PushTokenRegistrar injectSettingsFragment(PushTokenRegistrar instance) {
            PushTokenRegistrarInjector.setContext(instance,
                    bj.b_2.c(appModule.getContext()));
            PushTokenRegistrarInjector.setElneVexRepository(instance,
                    bj.b_2.c(appModule.getPurchaseStore()));
            PushTokenRegistrarInjector.setStageTrackingService(instance,
                    bj.b_2.c(appModule.getImageCache()));
            // The cj.q_2 from getEventBus is what this registrar receives as its io scheduler.
            PushTokenRegistrarInjector.setIoScheduler(instance,
                    bj.b_2.c(appModule.getEventBus()));
            PushTokenRegistrarInjector.setUserPreferences(instance,
                    bj.b_2.c(appModule.getUserPreferences()));
            PushTokenRegistrarInjector.setAppPreferences(instance,
                    bj.b_2.c(appModule.getPreferenceStore()));
            return instance;
        }

        private LogoutHandler injectLogoutHandler(LogoutHandler instance) {
            // Each LogoutInjector setter, from addGraph through addGraph17, is called exactly
            // once, in non-numeric order. streamProvider, sessionProvider and cacheProvider go in
            // as providers; all the others are values read from appModule now.
            LogoutInjector.addGraph6(instance, bj.b_2.c(appModule.getContext()));
            LogoutInjector.addGraph17(instance,
                    bj.b_2.c(appModule.getUserPreferences()));
            LogoutInjector.addGraph7(instance, bj.a_2.a(streamProvider));
            LogoutInjector.addGraph9(instance, bj.a_2.a(sessionProvider));
            LogoutInjector.addGraph8(instance, bj.a_2.a(cacheProvider));
            // getAppDatabase is read only here and in injectPrimaryFragment.
            LogoutInjector.addGraph2(instance, bj.b_2.c(appModule.getAppDatabase()));
            LogoutInjector.addGraph3(instance,
                    bj.b_2.c(appModule.getPurchaseStore()));
            LogoutInjector.addGraph14(instance,
                    bj.b_2.c(appModule.getNetworkStore()));
            LogoutInjector.addGraph(instance, bj.b_2.c(appModule.getAnalytics()));
            LogoutInjector.addGraph16(instance,
                    bj.b_2.c(appModule.getStreamRepository()));
            LogoutInjector.addGraph13(instance, bj.b_2.c(appModule.getNetworkState()));
            LogoutInjector.addGraph11(instance, bj.b_2.c(appModule.getPhotoStore()));
            LogoutInjector.addGraph12(instance,
                    bj.b_2.c(appModule.getSyncScheduler()));
            LogoutInjector.addGraph15(instance,
                    bj.b_2.c(appModule.getBillingClient()));
            LogoutInjector.addGraph4(instance,
                    bj.b_2.c(appModule.getGlideLoader()));
            LogoutInjector.addGraph10(instance, bj.b_2.c(appModule.getTimelineStore()));
            LogoutInjector.addGraph5(instance, bj.b_2.c(appModule.getEventBus()));
            return instance;
        }

        private ConnectivityReceiver injectTracker(ConnectivityReceiver instance) {
            // The receiver gets sessionProvider, whose get() returns the UploadManager from
            // appModule.getProfileStore().
            ConnectivityReceiverInjector.injectUploadManagerProvider(instance,
                    bj.a_2.a(sessionProvider));
            ConnectivityReceiverInjector.injectUserPreferences(instance,
                    bj.b_2.c(appModule.getUserPreferences()));
            return instance;
        }

        private MediaUploadTask injectService(MediaUploadTask instance) {
            // The context is the only member set on the upload task.
            MediaUploadTaskInjector.injectContext(instance, bj.b_2.c(appModule.getContext()));
            return instance;
        }

        private UploadManager2 injectPrimaryFragment(UploadManager2 instance) {
            // Nine members are set: addGraph6 gets sessionProvider, the UploadManager source, and
            // the other eight are plain values, with addGraph4 taking the getEventBus value and
            // addGraph7 the getRetrofitService value.
            UploadInjector.addGraph5(instance, bj.b_2.c(appModule.getContext()));
            UploadInjector.addGraph9(instance,
                    bj.b_2.c(appModule.getUserPreferences()));
            UploadInjector.addGraph3(instance, bj.b_2.c(appModule.getPurchaseStore()));
            UploadInjector.addGraph2(instance, bj.b_2.c(appModule.getAppDatabase()));
            UploadInjector.addGraph6(instance, bj.a_2.a(sessionProvider));
            UploadInjector.addGraph8(instance,
                    bj.b_2.c(appModule.getStreamRepository()));
            UploadInjector.addGraph(instance,
                    bj.b_2.c(appModule.getAnalytics()));
            UploadInjector.addGraph4(instance, bj.b_2.c(appModule.getEventBus()));
            UploadInjector.addGraph7(instance,
                    bj.b_2.c(appModule.getRetrofitService()));
            return instance;
        }

        private ImageDownloadTask injectReceiver(ImageDownloadTask instance) {
            // authProvider supplies yi.EventBus values from appModule.getBillingStore().
            ImageDownloadTaskInjector.injectEventBusProvider(instance,
                    bj.a_2.a(authProvider));
            ImageDownloadTaskInjector.injectAppContext(instance,
                    bj.b_2.c(appModule.getContext()));
            return instance;
        }

        private TimelineDetailFragment injectStreamListFragment(TimelineDetailFragment instance) {
            // injectStreamListFragment and injectStreamFragment make the same calls in the same
            // order, so the TimelineDetailMembersInjector setters accept both fragment types. A
            // change to one sequence needs the same change in the other for the two fragments to
            // stay alike.
            DetailFragmentInjector.injectFragmentHandler(instance, bj.a_2.a(authProvider));
            // Three presenters come as providers: the timeline detail presenter from modelProvider
            // (ContentEditor), reactions from sessionProvider (UploadManager) and comments from
            // configProvider (ContentObservable).
            TimelineDetailMembersInjector.setTimelineDetailPresenter(instance,
                    bj.a_2.a(modelProvider));
            TimelineDetailMembersInjector.setReactionsPresenter(instance,
                    bj.a_2.a(sessionProvider));
            TimelineDetailMembersInjector.setCommentsPresenter(instance,
                    bj.a_2.a(configProvider));
            TimelineDetailMembersInjector.setUserPreferences(instance,
                    bj.b_2.c(appModule.getUserPreferences()));
            TimelineDetailMembersInjector.setMemoriesRepository(instance,
                    bj.b_2.c(appModule.getPurchaseStore()));
            TimelineDetailMembersInjector.setAlbumRepository(instance,
                    bj.b_2.c(appModule.getAnalytics()));
            TimelineDetailMembersInjector.setCommentRepository(instance,
                    bj.b_2.c(appModule.getBillingClient()));
            TimelineDetailMembersInjector.setTimelineRepository(instance,
                    bj.b_2.c(appModule.getNetworkStore()));
            // As elsewhere, the io scheduler is the getEventBus value and the ui scheduler the
            // getRetrofitService value; the ErrorFilter from getBackgroundExecutor becomes the
            // network error view.
            TimelineDetailMembersInjector.setIoScheduler(instance,
                    bj.b_2.c(appModule.getEventBus()));
            TimelineDetailMembersInjector.setUiScheduler(instance,
                    bj.b_2.c(appModule.getRetrofitService()));
            TimelineDetailMembersInjector.setNetworkErrorView(instance,
                    bj.b_2.c(appModule.getBackgroundExecutor()));
            return instance;
        }

        private StreamDetailFragment injectStreamFragment(StreamDetailFragment instance) {
            // Identical, step for step, to injectStreamListFragment.
            DetailFragmentInjector.injectFragmentHandler(instance, bj.a_2.a(authProvider));
            TimelineDetailMembersInjector.setTimelineDetailPresenter(instance,
                    bj.a_2.a(modelProvider));
            TimelineDetailMembersInjector.setReactionsPresenter(instance,
                    bj.a_2.a(sessionProvider));
            TimelineDetailMembersInjector.setCommentsPresenter(instance,
                    bj.a_2.a(configProvider));
            TimelineDetailMembersInjector.setUserPreferences(instance,
                    bj.b_2.c(appModule.getUserPreferences()));
            TimelineDetailMembersInjector.setMemoriesRepository(instance,
                    bj.b_2.c(appModule.getPurchaseStore()));
            TimelineDetailMembersInjector.setAlbumRepository(instance,
                    bj.b_2.c(appModule.getAnalytics()));
            TimelineDetailMembersInjector.setCommentRepository(instance,
                    bj.b_2.c(appModule.getBillingClient()));
            TimelineDetailMembersInjector.setTimelineRepository(instance,
                    bj.b_2.c(appModule.getNetworkStore()));
            TimelineDetailMembersInjector.setIoScheduler(instance,
                    bj.b_2.c(appModule.getEventBus()));
            TimelineDetailMembersInjector.setUiScheduler(instance,
                    bj.b_2.c(appModule.getRetrofitService()));
            TimelineDetailMembersInjector.setNetworkErrorView(instance,
                    bj.b_2.c(appModule.getBackgroundExecutor()));
            return instance;
        }

        private WhatsNewFragment injectSummaryFragment(WhatsNewFragment instance) {
            // This fragment shares only the fragment handler and user preferences with the detail
            // fragments. Its presenter provider is reviewProvider, which yields a FeedPresenter
            // from appModule.getDatabaseDao().
            DetailFragmentInjector.injectFragmentHandler(instance, bj.a_2.a(authProvider));
            WhatsNewInjector.setUserPreferences(instance,
                    bj.b_2.c(appModule.getUserPreferences()));
            WhatsNewInjector.setPresenterProvider(instance, bj.a_2.a(reviewProvider));
            // A new AlbumStatus is built per injection. It wraps the AlbumRepository that
            // getAnalytics() returns at that moment.
            WhatsNewInjector.setBannerPresenterProvider(instance,
                    createSubscriptionHelper());
            return instance;
        }

        private SessionCallbacks createPreviewManager() {
            // Its only caller is injectApplication2, so each application instance gets its own
            // SessionCallbacks, built around the StageTracker that appModule returns at that call.
            return new SessionCallbacks(bj.b_2.c(appModule.getImageCache()));
        }

        /**
         * Not cached: every call builds a new AlbumStatus.
         */
        private AlbumStatus createSubscriptionHelper() {
            // Its only caller is injectSummaryFragment.
            return new AlbumStatus(bj.b_2.c(appModule.getAnalytics()));
        }

        /**
         * Holds the DatabaseAppComponent it was created with and asks it again on each get(), as
         * do the six providers that follow.
         */
        private static final class AuthProvider implements bj.c_2 {

            private final DatabaseAppComponent appModule;

            AuthProvider(DatabaseAppComponent appModuleParam) {
                this.appModule = appModuleParam;
            }

            @Override
            public yi.EventBus get() {
                // Reads appModule.getBillingStore() directly, not the outer getBillingStore(),
                // which returns a new EmailValidator instead.
                return bj.b_2.c(appModule.getBillingStore());
            }
        }

        private static final class ReviewProvider implements bj.c_2 {

            private final DatabaseAppComponent appModule;

            ReviewProvider(DatabaseAppComponent appModuleParam) {
                this.appModule = appModuleParam;
            }

            @Override
            public FeedPresenter get() {
                // getDatabaseDao is reached only through this provider; this class has no getter
                // for it.
                return bj.b_2.c(appModule.getDatabaseDao());
            }
        }

        private static final class SessionProvider implements bj.c_2 {

            private final DatabaseAppComponent appModule;

            SessionProvider(DatabaseAppComponent appModuleParam) {
                this.appModule = appModuleParam;
            }

            @Override
            public UploadManager get() {
                // Same source as getProfileStore(). sessionProvider is the most widely used
                // provider: it serves the application, the logout handler, the connectivity
                // receiver, UploadManager2 and both detail fragments.
                return bj.b_2.c(appModule.getProfileStore());
            }
        }

        private static final class CacheProvider implements bj.c_2 {

            private final DatabaseAppComponent appModule;

            CacheProvider(DatabaseAppComponent appModuleParam) {
                this.appModule = appModuleParam;
            }

            @Override
            public PushTokenRegistrar get() {
                // Yields the PushTokenRegistrar from getMediaStore; cacheProvider is used only for
                // the logout handler's addGraph8.
                return bj.b_2.c(appModule.getMediaStore());
            }
        }

        private static final class StreamProvider implements bj.c_2 {

            private final DatabaseAppComponent appModule;

            StreamProvider(DatabaseAppComponent appModuleParam) {
                this.appModule = appModuleParam;
            }

            @Override
            public UploadManager2 get() {
                // streamProvider is used only for the logout handler's addGraph7.
                return bj.b_2.c(appModule.getSessionStore());
            }
        }

        private static final class ModelProvider implements bj.c_2 {

            private final DatabaseAppComponent appModule;

            ModelProvider(DatabaseAppComponent appModuleParam) {
                this.appModule = appModuleParam;
            }

            @Override
            public ContentEditor get() {
                // modelProvider feeds the presenter provider of the what's-new activity and the
                // timeline detail presenter of both detail fragments.
                return bj.b_2.c(appModule.getImageLoader());
            }
        }

        private static final class ConfigProvider implements bj.c_2 {

            private final DatabaseAppComponent appModule;

            ConfigProvider(DatabaseAppComponent appModuleParam) {
                this.appModule = appModuleParam;
            }

            @Override
            public ContentObservable get() {
                // getDatabaseCache, like getDatabaseDao, is reached only through a provider;
                // configProvider serves the bars tracker of both activities and the comments
                // presenter of both detail fragments.
                return bj.b_2.c(appModule.getDatabaseCache());
            }
        }
    }
}
