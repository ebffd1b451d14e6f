/*
 * Supplies a FeedPresenter built by AppModule.provideUserRepository from the Retrofit service,
 * UserPreferences, the EventBus and two q_2 values. get() resolves the five providers and hands
 * them to the static provideUploadQueue, which calls the module and applies the not-null check.
 * The two q_2 providers are told apart only by position, which stays the same in the constructor,
 * create, get and the module call.
 */
package app.injection;

import bj.Factory;
import bj.Preconditions;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.RetrofitElneVexService;
import content.edit.FeedPresenter;
import cj.q_2;
import yi.EventBus;
import javax.inject.Provider;

public final class UploadQueueFactory implements Factory<FeedPresenter> {
  private final AppModule module;

  private final Provider<RetrofitElneVexService> serviceProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Shares its type with observeSchedulerProvider, so swapping the two anywhere compiles and
   * exchanges their roles without warning.
   */
  private final Provider<q_2> subscribeSchedulerProvider;

  private final Provider<q_2> observeSchedulerProvider;

  public UploadQueueFactory(
      AppModule module,
      Provider<RetrofitElneVexService> serviceProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<q_2> subscribeSchedulerProvider,
      Provider<q_2> observeSchedulerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  public static UploadQueueFactory create(
      AppModule module,
      Provider<RetrofitElneVexService> serviceProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<q_2> subscribeSchedulerProvider,
      Provider<q_2> observeSchedulerProvider) {
    return new UploadQueueFactory(
        module,
        serviceProvider,
        preferencesProvider,
        eventBusProvider,
        subscribeSchedulerProvider,
        observeSchedulerProvider);
  }

  public static FeedPresenter provideUploadQueue(
      AppModule module,
      RetrofitElneVexService service,
      UserPreferences preferences,
      EventBus eventBus,
      q_2 subscribeScheduler,
      q_2 observeScheduler) {
    // Parameter and argument order match one for one; callers with resolved values can use this
    // without a factory instance.
    return Preconditions.checkNotNullFromProvides(
        module.provideUserRepository(
            service, preferences, eventBus, subscribeScheduler, observeScheduler));
  }

  @Override
  public FeedPresenter get() {
    // Providers are queried once each per call in field order; nothing is cached here.
    return provideUploadQueue(
        module,
        serviceProvider.get(),
        preferencesProvider.get(),
        eventBusProvider.get(),
        subscribeSchedulerProvider.get(),
        observeSchedulerProvider.get());
  }
}
