/*
 * Supplies an UploadManager built by AppModule.provideUploadManager from eleven dependencies: an
 * Android Context, the Retrofit service, both preference stores, album and timeline repositories,
 * an UploadStore, an UploadManager2, the EventBus and two q_2 values. The constructor and create
 * store one provider per dependency; get() resolves them all and passes them to the static
 * provideSyncEngine, which calls the module and applies the not-null check. Every dependency list
 * here follows one fixed order across the constructor, create, get and the module call, which
 * matters most for the two q_2 providers the compiler cannot tell apart.
 */
package app.injection;

import android.content.Context;

import app.albums.AlbumRepository;
import app.albums.TimelineRepository;
import app.albums.UploadStore;
import app.upload4.UploadManager;
import app.upload4.UploadManager2;
import bj.Factory;
import bj.Preconditions;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.RetrofitElneVexService;
import cj.q_2;
import app.preferences.AppPreferences;
import yi.EventBus;
import javax.inject.Provider;

public final class SyncEngineFactory implements Factory<UploadManager> {
  private final AppModule module;

  private final Provider<RetrofitElneVexService> serviceProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<TimelineRepository> timelineRepositoryProvider;

  private final Provider<UploadStore> uploadStoreProvider;

  private final Provider<UploadManager2> uploadManager2Provider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Same type as observeSchedulerProvider, so only position keeps them apart; exchanging them
   * anywhere compiles and swaps their roles.
   */
  private final Provider<q_2> subscribeSchedulerProvider;

  private final Provider<q_2> observeSchedulerProvider;

  /**
   * The Context comes last in every argument list, matching provideUploadManager's final
   * parameter.
   */
  private final Provider<Context> contextProvider;

  public SyncEngineFactory(
      AppModule module,
      Provider<RetrofitElneVexService> serviceProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<UploadStore> uploadStoreProvider,
      Provider<UploadManager2> uploadManager2Provider,
      Provider<EventBus> eventBusProvider,
      Provider<q_2> subscribeSchedulerProvider,
      Provider<q_2> observeSchedulerProvider,
      Provider<Context> contextProvider) {
    // Fields are stored without null checks; a null provider would fail only when get() calls it.
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
    // AppPreferences and UserPreferences are distinct types, so mixing them up here would not
    // compile.
    this.appPreferencesProvider = appPreferencesProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.uploadStoreProvider = uploadStoreProvider;
    this.uploadManager2Provider = uploadManager2Provider;
    this.eventBusProvider = eventBusProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.contextProvider = contextProvider;
  }

  public static SyncEngineFactory create(
      AppModule module,
      Provider<RetrofitElneVexService> serviceProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<UploadStore> uploadStoreProvider,
      Provider<UploadManager2> uploadManager2Provider,
      Provider<EventBus> eventBusProvider,
      Provider<q_2> subscribeSchedulerProvider,
      Provider<q_2> observeSchedulerProvider,
      Provider<Context> contextProvider) {
    return new SyncEngineFactory(
        module,
        serviceProvider,
        preferencesProvider,
        appPreferencesProvider,
        albumRepositoryProvider,
        timelineRepositoryProvider,
        uploadStoreProvider,
        uploadManager2Provider,
        eventBusProvider,
        subscribeSchedulerProvider,
        observeSchedulerProvider,
        contextProvider);
  }

  /**
   * Callable directly with resolved values; the factory instance adds nothing beyond supplying
   * them.
   */
  public static UploadManager provideSyncEngine(
      AppModule module,
      RetrofitElneVexService service,
      UserPreferences preferences,
      AppPreferences appPreferences,
      AlbumRepository albumRepository,
      TimelineRepository timelineRepository,
      UploadStore uploadStore,
      UploadManager2 uploadManager2,
      EventBus eventBus,
      q_2 subscribeScheduler,
      q_2 observeScheduler,
      Context context) {
    // The module builds the UploadManager; this method forwards the eleven arguments unchanged and
    // checks the return value.
    return Preconditions.checkNotNullFromProvides(
        module.provideUploadManager(
            service,
            preferences,
            appPreferences,
            albumRepository,
            timelineRepository,
            uploadStore,
            uploadManager2,
            eventBus,
            subscribeScheduler,
            observeScheduler,
            context));
  }

  @Override
  public UploadManager get() {
    // Each of the eleven providers is asked once per call, in field order; no result is cached
    // here, so every get() reaches the module again.
    return provideSyncEngine(
        module,
        serviceProvider.get(),
        preferencesProvider.get(),
        appPreferencesProvider.get(),
        albumRepositoryProvider.get(),
        timelineRepositoryProvider.get(),
        uploadStoreProvider.get(),
        uploadManager2Provider.get(),
        eventBusProvider.get(),
        subscribeSchedulerProvider.get(),
        observeSchedulerProvider.get(),
        contextProvider.get());
  }
}
