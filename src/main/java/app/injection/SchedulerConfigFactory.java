/*
 * Supplies a StageTracker built by AppModule.provideSettingsSync from an ApiService, a q_2 value,
 * UserPreferences and AppPreferences. get() resolves the four providers and passes them to the
 * static provideSchedulerConfig, which calls the module and applies the not-null check; create
 * only wraps the constructor.
 */
package app.injection;

import app.albums.ApiService;
import app.tracking.stage.StageTracker;
import bj.Factory;
import bj.Preconditions;
import com.elnevex.android.storage.UserPreferences;
import cj.q_2;
import app.preferences.AppPreferences;
import javax.inject.Provider;

public final class SchedulerConfigFactory implements Factory<StageTracker> {
  private final AppModule module;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The only q_2 input in this factory, so unlike the factories taking two q_2 values there is no
   * same-type ordering hazard here.
   */
  private final Provider<q_2> schedulerProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SchedulerConfigFactory(
      AppModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<q_2> schedulerProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.preferencesProvider = preferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static SchedulerConfigFactory create(
      AppModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<q_2> schedulerProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new SchedulerConfigFactory(
        module, apiServiceProvider, schedulerProvider, preferencesProvider, appPreferencesProvider);
  }

  /**
   * Parameter order mirrors provideSettingsSync; callers holding all four values can use this
   * without an instance.
   */
  public static StageTracker provideSchedulerConfig(
      AppModule module,
      ApiService apiService,
      q_2 scheduler,
      UserPreferences preferences,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(
        module.provideSettingsSync(apiService, scheduler, preferences, appPreferences));
  }

  @Override
  public StageTracker get() {
    // Providers are queried once each, in declaration order, on every call.
    return provideSchedulerConfig(
        module,
        apiServiceProvider.get(),
        schedulerProvider.get(),
        preferencesProvider.get(),
        appPreferencesProvider.get());
  }
}
