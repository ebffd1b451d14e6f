/*
 * Central object graph for the app. It owns state created once per instance: an event bus, five
 * yj.b_2 subjects, a PurchaseManager and the billing client built from it. Most of its provider
 * methods construct a new object from the arguments they receive, and the parameters chain the
 * pieces together. AppDatabase feeds the local stores, and the interceptors feed the OkHttpClient.
 * That client, with Gson, feeds ElneVexApi, which feeds RetrofitElneVexService, and that service
 * in turn feeds the repositories and managers. The factory classes call these methods and resolve
 * their arguments through providers.
 */
package app.injection;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;

import com.elnevex.android.feature.common.networkerror.NetworkErrorHandler;
import com.elnevex.android.storage.AppDatabase;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.ElneVexHeadersInterceptor;
import com.elnevex.network.converter.InstantConverter;
import com.elnevex.network.converter.LocalDateConverter;
import com.elnevex.network.retrofit.ElneVexApi;
import com.elnevex.network.retrofit.RetrofitElneVexService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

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
import app.upload4.ContentRepository;
import app.upload4.UploadManager2;
import app.upload4.FeedPager;
import app.upload4.LogoutHandler;
import app.upload4.UploadManager;
import app.purchase.di.PurchaseManager;
import content.edit.ContentEditor;
import content.edit.FeedPresenter;
import content.edit.ContentState;
import app.download.ApiUrlInterceptor;
import app.download.AppLifecycleCallbacks;
import app.download.BackgroundInterceptor;
import app.download.ServerConfig;
import app.download.UserAgentInterceptor;
import app.styleable.StartupInitializer;
import app.preferences.AppPreferences;
import app.preferences.Clock;
import app.preferences.DebugConfigPreferences;
import app.tracking.stage.StageTracker;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import validation.EmailValidator;
import app.errorreport.CrashlyticsLogger;
import app.invite.contacts.ContactsProvider;
import app.errors.ErrorFilter;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

public class AppModule {
    /**
     * Holds no members; its private constructor makes this field the only instance.
     */
    public static final Companion Companion = new Companion();
    private final Application application;
    /**
     * Created once per module; getBus returns this same instance to every caller.
     */
    private final yi.EventBus bus = new yi.EventBus();

    /**
     * Each of the five subjects is created once per module by yj.b_2.q0() and handed out unchanged
     * by its getter, so every caller of a given getter receives the same object.
     */
    private final yj.b_2 refreshSubject = yj.b_2.q0();
    private final yj.b_2 purchasesSubject = yj.b_2.q0();
    private final yj.b_2 uploadSubject = yj.b_2.q0();
    private final yj.b_2 loginSubject = yj.b_2.q0();
    private final yj.b_2 errorSubject = yj.b_2.q0();

    private final PurchaseManager purchasesListener;
    private final com.android.billingclient.api.a_2 billingClient;
    private final com.android.billingclient.api.BillingFlowParams.Builder billingParamsBuilder;

    public AppModule(Application application) {
        this.application = application;

        // The PurchaseManager must exist before the billing client is built because it is passed
        // into that builder chain. provideBillingListener later returns this same object, so the
        // listener given to billingClient is the one other code receives.
        purchasesListener = new PurchaseManager();
        billingClient =
                com.android.billingclient.api.a_2.c(application)
                        .d(purchasesListener)
                        .b()
                        .a();
        // Only one BillingFlowParams.Builder exists per module and getBillingParamsBuilder returns
        // it, so values one caller sets on it stay visible to the next caller.
        billingParamsBuilder = com.android.billingclient.api.BillingFlowParams.newBuilder();
    }

    public final LocalDateConverter provideLocalDateConverter() {
        return new LocalDateConverter();
    }

    public final cj.q_2 provideMainThreadScheduler() {
        return fj.a_2.a();
    }

    public final cj.q_2 provideIoScheduler() {
        return xj.a_2.b();
    }

    public final ElneVexApi provideElneVexApi(OkHttpClient client, Gson gson) {
        // The base URL is read from ServerConfig once, while the Retrofit instance is built. The
        // given Gson converts bodies, so the LocalDate and Instant adapters from provideGson apply
        // only if that Gson is the one passed here.
        return new retrofit2.Retrofit.Builder().baseUrl(app.download.ServerConfig.getBaseUrl())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                .addCallAdapterFactory(oi.g_2.d())
                .client(client)
                .build()
                .create(ElneVexApi.class);
    }

    public final InstantConverter provideInstantConverter() {
        return new InstantConverter();
    }

    public final Gson provideGson(LocalDateConverter localDateConverter, InstantConverter instantConverter) {
        // Registers the two converters for the org.threeten.bp LocalDate and Instant types; every
        // other type keeps Gson's default handling.
        return new GsonBuilder().registerTypeAdapter(LocalDate.class, localDateConverter)
                .registerTypeAdapter(Instant.class, instantConverter)
                .create();
    }

    public final ContentState provideLogoutManager() {
        // Returns a LogoutHandler typed as ContentState, the type provideSessionMonitor takes as
        // its logoutManager.
        return new LogoutHandler();
    }

    public MediaPicker provideSyncManager() {
        return new MediaPicker();
    }

    public final BackgroundInterceptor provideBackgroundInterceptor(
            AppLifecycleCallbacks activityForegroundMonitor) {
        // Both this interceptor and provideSessionMonitor take an AppLifecycleCallbacks.
        // provideActivityMonitor builds a new one per call, so they share one instance only when
        // the caller passes the same object to both.
        return new BackgroundInterceptor(activityForegroundMonitor);
    }

    public final ApiUrlInterceptor provideBaseUrlInterceptor() {
        // Both constructor arguments receive the same ServerConfig.getBaseUrl() value, read when
        // this method runs.
        return new ApiUrlInterceptor(app.download.ServerConfig.getBaseUrl(), app.download.ServerConfig.getBaseUrl());
    }

    public final HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes this interceptor log nothing, although provideOkHttpClient still adds
        // it to the chain.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        return httpLoggingInterceptor;
    }

    public final AppDatabase provideAppDatabase(Context context) {
        // The stores provided below each wrap an AppDatabase, which is built here from the name
        // "elnevex-database" and the two AppDatabase migrations, given in the order MIGRATION_1,
        // MIGRATION_2.
        return w0.q_2.a(context, AppDatabase.class, "elnevex-database")
                .b(AppDatabase.MIGRATION_1, AppDatabase.MIGRATION_2)
                .e()
                .c()
                .d();
    }

    public SideBySideDatabaseSource provideSideBySideDatabaseSource(AppDatabase appDatabase) {
        return new SideBySideDatabaseSource(appDatabase);
    }

    public final TimeWarpStore provideUploadDao(AppDatabase appDatabase) {
        return new TimeWarpStore(appDatabase);
    }

    public DorviTroDatabaseSource provideAlbumDao(AppDatabase appDatabase) {
        return new DorviTroDatabaseSource(appDatabase);
    }

    public final UploadStore provideUploadRepositoryDao(AppDatabase appDatabase) {
        return new UploadStore(appDatabase);
    }

    public final FlashbackRepository provideAlbumStore(AppDatabase appDatabase) {
        return new FlashbackRepository(appDatabase);
    }

    public UserPreferences provideUserPreferences(Context context) {
        return new UserPreferences(context);
    }

    public final AppPreferences provideAppPreferences(Context context) {
        return new AppPreferences(context);
    }

    /**
     * StageTracker sits between ApiService and AlbumRepository: it needs an ApiService and is
     * itself required by provideAlbumRepository. An ApiService must therefore be resolvable before
     * any AlbumRepository can be built.
     */
    public final StageTracker provideSettingsSync(ApiService elneVexRepository, cj.q_2 ioScheduler,
                                     UserPreferences userPreferences, AppPreferences appPreferences) {
        return new StageTracker(elneVexRepository, ioScheduler, userPreferences, appPreferences);
    }

    // UTC offset of the device's time zone, e.g. "+01:00"
    public final String getTimezoneOffset() {
        // Beyond the "+01:00" case, a system zone at UTC yields "+00:00" with the "xxx" pattern,
        // never "Z", and a zone at UTC+05:30 yields "+05:30".
        String timezone;

        try {
            DateTimeFormatter offsetFormatter = DateTimeFormatter.ofPattern("xxx");
            // The offset is taken at the current instant, so in a zone with daylight saving the
            // result changes with the season; each call recomputes it.
            ZoneOffset zoneOffset = ZoneId.systemDefault()
                    .getRules()
                    .getOffset(Instant.now());
            timezone = offsetFormatter.format(zoneOffset);
        } catch (Exception e) {
            CrashlyticsLogger.recordException(e);
            timezone = "+00:00";
        }
        return timezone;
    }

    /**
     * UserSettingsService, BannerNoticeRepository, BillingRepository, CommentsRepository and
     * InviteRepository are all built from the same two inputs, the service and UserPreferences,
     * and differ only in the class constructed.
     */
    public final UserSettingsService provideProfileRepository(RetrofitElneVexService retrofitElneVexService,
                                                   UserPreferences userPreferences) {
        return new UserSettingsService(retrofitElneVexService, userPreferences);
    }

    public BannerNoticeRepository provideSettingsRepository(
            RetrofitElneVexService retrofitElneVexService, UserPreferences userPreferences) {
        return new BannerNoticeRepository(retrofitElneVexService, userPreferences);
    }

    public BillingRepository provideAuthRepository(RetrofitElneVexService retrofitElneVexService,
                                            UserPreferences userPreferences) {
        return new BillingRepository(retrofitElneVexService, userPreferences);
    }

    public final TransformationRepository provideUploadRepository(RetrofitElneVexService retrofitElneVexService,
                                                           AppDatabase appDatabase, UserPreferences userPreferences,
                                                           AlbumRepository albumRepository) {
        // Needs an AlbumRepository, so provideAlbumRepository, and through it StageTracker and
        // ApiService, must be resolvable first.
        return new TransformationRepository(retrofitElneVexService, appDatabase, userPreferences,
                albumRepository);
    }

    public CommentsRepository provideInviteRepository(RetrofitElneVexService retrofitElneVexService,
                                                   UserPreferences userPreferences) {
        return new CommentsRepository(retrofitElneVexService, userPreferences);
    }

    public final InviteRepository provideAccountRepository(RetrofitElneVexService retrofitElneVexService,
                                              UserPreferences userPreferences) {
        return new InviteRepository(retrofitElneVexService, userPreferences);
    }

    public final AlbumRepository provideAlbumRepository(RetrofitElneVexService retrofitElneVexService,
                                           AppDatabase appDatabase, UserPreferences userPreferences,
                                           StageTracker stageTracker) {
        return new AlbumRepository(retrofitElneVexService, appDatabase, userPreferences, stageTracker);
    }

    public final ContentEditor provideCreateSyncManager(RetrofitElneVexService retrofitElneVexService,
                                           UserPreferences userPreferences, AlbumRepository albumRepository,
                                           TimelineRepository timelineRepository, UploadManager uploadManager,
                                           yi.b_2 bus, cj.q_2 ioScheduler, cj.q_2 uiScheduler) {
        // Returns a ContentRepository as ContentEditor. ioScheduler and uiScheduler share the type
        // cj.q_2, so swapping them at the call site still compiles but puts each value in the
        // other's constructor slot.
        return new ContentRepository(retrofitElneVexService, userPreferences, albumRepository,
                timelineRepository, uploadManager, bus, ioScheduler, uiScheduler);
    }

    public TimelineRepository provideTimelineRepository(RetrofitElneVexService retrofitElneVexService,
                                                 AppDatabase appDatabase, UserPreferences userPreferences) {
        return new TimelineRepository(retrofitElneVexService, appDatabase, userPreferences);
    }

    public final ContactsProvider provideContactRepository(EmailValidator emailValidator) {
        // Uses the module's own Application to get the ContentResolver rather than taking a
        // Context parameter.
        ContentResolver contentResolver = application.getContentResolver();
        return new ContactsProvider(contentResolver, emailValidator);
    }

    public final ApiService provideSyncRepository(RetrofitElneVexService retrofitElneVexService,
                                                        TimelineRepository timelineRepository, UploadStore uploadRepository, UserPreferences userPreferences, AppPreferences appPreferences) {
        // ApiService combines the remote service with TimelineRepository, UploadStore and both
        // preference stores; provideSettingsSync needs the result to build StageTracker.
        return new ApiService(retrofitElneVexService, timelineRepository, uploadRepository, userPreferences, appPreferences);
    }

    public final ElneVexHeadersInterceptor provideElneVexHeadersInterceptor(String clientPlatform,
                                                                 int versionCode) {
        return new ElneVexHeadersInterceptor(clientPlatform, versionCode);
    }

    public final OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
                                     BackgroundInterceptor backgroundInterceptor, ApiUrlInterceptor switchingBaseUrlInterceptor,
                                     ElneVexHeadersInterceptor elneVexHeadersInterceptor, UserAgentInterceptor userAgentInterceptor) {
        // The read timeout is raised to one minute, while the connect and write timeouts keep
        // OkHttp's defaults. Application interceptors run in the order they are added.
        // BackgroundInterceptor therefore sees each request first, and the logging interceptor
        // sees it last, after the URL, header and user-agent interceptors have run.
        return new OkHttpClient.Builder().readTimeout(1, TimeUnit.MINUTES)
                .addInterceptor(backgroundInterceptor)
                .addInterceptor(switchingBaseUrlInterceptor)
                .addInterceptor(elneVexHeadersInterceptor)
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    public final PrintRepository provideTimelineSyncer(RetrofitElneVexService retrofitElneVexService,
                                          UserPreferences userPreferences, TimelineRepository timelineRepository,
                                          Context context) {
        return new PrintRepository(retrofitElneVexService, userPreferences, timelineRepository,
                context);
    }

    /**
     * The returned FeedPager is exposed as FeedPresenter.
     */
    public final FeedPresenter provideUserRepository(RetrofitElneVexService retrofitElneVexService,
                                            UserPreferences userPreferences, yi.b_2 bus, cj.q_2 ioScheduler,
                                            cj.q_2 uiScheduler) {
        // As in provideCreateSyncManager, the two cj.q_2 arguments must stay in the order io then
        // ui, because the compiler cannot catch a swap of same-typed values.
        return new FeedPager(retrofitElneVexService, userPreferences, bus, ioScheduler, uiScheduler);
    }

    public final UploadManager provideUploadManager(RetrofitElneVexService retrofitElneVexService,
                                       UserPreferences userPreferences, AppPreferences appPreferences,
                                       AlbumRepository albumRepository, TimelineRepository timelineRepository,
                                       UploadStore uploadRepository, UploadManager2 createContentManager,
                                       yi.b_2 bus, cj.q_2 ioScheduler, cj.q_2 uiScheduler, Context context) {
        // Takes eleven arguments, several of them repositories built by other providers here.
        // provideCreateSyncManager in turn needs this UploadManager, so every input listed here
        // must be resolvable before a ContentEditor can be built.
        return new UploadManager(retrofitElneVexService, userPreferences, appPreferences,
                albumRepository, timelineRepository, uploadRepository, createContentManager, bus,
                ioScheduler, uiScheduler, context);
    }

    /**
     * clientPlatform and timezoneOffset are both plain Strings, so their order must match the
     * RetrofitElneVexService constructor.
     */
    public final RetrofitElneVexService provideRetrofitService(ElneVexApi elneVexApi,
                                                   String clientPlatform, int versionCode,
                                                   String timezoneOffset, UserPreferences userPreferences) {
        // The device id is read from userPreferences when this method runs, so the service is
        // built with whatever id is stored at that moment.
        return new RetrofitElneVexService(elneVexApi, clientPlatform, versionCode, timezoneOffset,
                userPreferences.getDeviceId());
    }

    public final DebugConfigPreferences provideDebugConfigPreferences(Context context) {
        return new DebugConfigPreferences(context);
    }

    public final ServerConfig provideSwitchingBaseUrl(Clock debugConfigPreferences,
                                         ApiUrlInterceptor switchingBaseUrlInterceptor) {
        // Built from the module's own Application plus the Clock and ApiUrlInterceptor passed in.
        // Whether that interceptor is the same object added to the OkHttp client depends on what
        // the caller supplies.
        return new ServerConfig(application, debugConfigPreferences, switchingBaseUrlInterceptor);
    }

    public final AppLifecycleCallbacks provideActivityMonitor() {
        // A new instance is made on each call, and the module keeps no reference to it.
        AppLifecycleCallbacks activityLifecycleCallbacks =
                new AppLifecycleCallbacks();
        return activityLifecycleCallbacks;
    }

    public final StartupInitializer provideSessionMonitor(RetrofitElneVexService retrofitElneVexService,
                                             Context context, AppLifecycleCallbacks activityForegroundMonitor, ContentState logoutManager) {
        return new StartupInitializer(retrofitElneVexService, context,
                activityForegroundMonitor, logoutManager);
    }

    public final UserAgentInterceptor provideAppInfo(String clientVersion,
                                        int versionCode) {
        // Device details come from android.os.Build and are read at call time: the OS release
        // string, the model and the display build id. They are combined with the client version
        // and version code passed in.
        return new UserAgentInterceptor(clientVersion, versionCode, android.os.Build.VERSION.RELEASE,
                Build.MODEL, Build.DISPLAY);
    }

    public final PurchaseManager provideBillingListener() {

        // Returns the instance created in the constructor, never a new one.
        return purchasesListener;
    }

    public final int getAppId() {
        // These id and version getters return fixed literals that nothing here reads from the
        // installed package, so they change only when this source changes.
        return 203;
    }

    public final String getVersionName() {
        String versionName = "1.42.3.0";
        return versionName;
    }

    public final int getVersionCode() {
        return 118;
    }

    public final int getMinimumVersion() {
        return 8876;
    }

    public final String getPlatformName() {
        return "android";
    }

    public final ErrorFilter provideNetworkErrorHandler(Context context) {
        return new NetworkErrorHandler(context);
    }

    public final yi.EventBus getBus() {
        return bus;
    }

    public final yj.b_2 getUploadSubject() {
        return uploadSubject;
    }

    public final yj.b_2 getRefreshSubject() {
        return refreshSubject;
    }

    public final yj.b_2 getLoginSubject() {
        return loginSubject;
    }

    public yj.b_2 getPurchasesSubject() {
        return purchasesSubject;
    }

    public final yj.b_2 getErrorSubject() {
        return errorSubject;
    }

    public final com.android.billingclient.api.a_2 getBillingClient() {
        // The same billing client goes to every caller; it was built once in the constructor with
        // purchasesListener.
        return billingClient;
    }

    public final com.android.billingclient.api.BillingFlowParams.Builder getBillingParamsBuilder() {
        return billingParamsBuilder;
    }

    public final Context getContext() {
        // getContext and getApplication return the same Application object, so every
        // Context-taking provider fed from here gets the application context rather than an
        // activity.
        return application;
    }

    public final Application getApplication() {
        return application;
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
