/*
 * Supplies a ContentEditor built by AppModule.provideCreateSyncManager from eight dependencies:
 * the Retrofit service, preferences, album and timeline repositories, the UploadManager, the
 * EventBus and two q_2 values. get() resolves every provider and hands the values to the static
 * provideSessionManager, which calls the module and applies the not-null check. The two q_2
 * providers share a type, so only their position keeps them apart through the constructor, create,
 * get and the module call.
 */
package app.injection;

import app.albums.AlbumRepository;
import app.albums.TimelineRepository;
import app.upload4.UploadManager;
import bj.Factory;
import bj.Preconditions;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.RetrofitElneVexService;
import content.edit.ContentEditor;
import cj.q_2;
import yi.EventBus;
import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<ContentEditor> {
  private final AppModule module;

  private final Provider<RetrofitElneVexService> serviceProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<TimelineRepository> timelineRepositoryProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * First of two Provider<q_2> fields; the compiler cannot tell it from observeSchedulerProvider,
   * so swapping them at any call site would build and silently exchange their roles.
   */
  private final Provider<q_2> subscribeSchedulerProvider;

  /**
   * Passed after the subscribe provider everywhere; keep that order in the constructor, create and
   * get.
   */
  private final Provider<q_2> observeSchedulerProvider;

  public SessionManagerFactory(
      AppModule module,
      Provider<RetrofitElneVexService> serviceProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<UploadManager> uploadManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<q_2> subscribeSchedulerProvider,
      Provider<q_2> observeSchedulerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  public static SessionManagerFactory create(
      AppModule module,
      Provider<RetrofitElneVexService> serviceProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<UploadManager> uploadManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<q_2> subscribeSchedulerProvider,
      Provider<q_2> observeSchedulerProvider) {
    return new SessionManagerFactory(
        module,
        serviceProvider,
        preferencesProvider,
        albumRepositoryProvider,
        timelineRepositoryProvider,
        uploadManagerProvider,
        eventBusProvider,
        subscribeSchedulerProvider,
        observeSchedulerProvider);
  }

  /**
   * Lets callers with resolved values skip the providers; its parameter order matches
   * provideCreateSyncManager one for one.
   */
  public static ContentEditor provideSessionManager(
      AppModule module,
      RetrofitElneVexService service,
      UserPreferences preferences,
      AlbumRepository albumRepository,
      TimelineRepository timelineRepository,
      UploadManager uploadManager,
      EventBus eventBus,
      q_2 subscribeScheduler,
      q_2 observeScheduler) {
    return Preconditions.checkNotNullFromProvides(
        module.provideCreateSyncManager(
            service,
            preferences,
            albumRepository,
            timelineRepository,
            uploadManager,
            eventBus,
            subscribeScheduler,
            observeScheduler));
  }

  @Override
  public ContentEditor get() {
    // All eight providers are asked once per call, in field order, so each ContentEditor gets
    // whatever its providers return at that moment, including a fresh UploadManager unless that
    // provider reuses one.
    return provideSessionManager(
        module,
        serviceProvider.get(),
        preferencesProvider.get(),
        albumRepositoryProvider.get(),
        timelineRepositoryProvider.get(),
        uploadManagerProvider.get(),
        eventBusProvider.get(),
        subscribeSchedulerProvider.get(),
        observeSchedulerProvider.get());
  }
}
