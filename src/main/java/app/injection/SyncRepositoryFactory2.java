/*
 * Supplies a TimelineRepository built by AppModule.provideTimelineRepository from the Retrofit
 * service, an AppDatabase and UserPreferences. get() resolves the three providers and delegates to
 * the static provideSyncRepository, which applies the not-null check to the module's result.
 */
package app.injection;

import app.albums.TimelineRepository;
import bj.Factory;
import bj.Preconditions;
import com.elnevex.android.storage.AppDatabase;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.RetrofitElneVexService;
import javax.inject.Provider;

public final class SyncRepositoryFactory2 implements Factory<TimelineRepository> {
  private final AppModule module;

  private final Provider<RetrofitElneVexService> serviceProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<UserPreferences> preferencesProvider;

  public SyncRepositoryFactory2(
      AppModule module,
      Provider<RetrofitElneVexService> serviceProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static SyncRepositoryFactory2 create(
      AppModule module,
      Provider<RetrofitElneVexService> serviceProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new SyncRepositoryFactory2(
        module, serviceProvider, databaseProvider, preferencesProvider);
  }

  public static TimelineRepository provideSyncRepository(
      AppModule module,
      RetrofitElneVexService service,
      AppDatabase database,
      UserPreferences preferences) {
    // Arguments go through in the order the factory receives them; the three types differ, so a
    // misordering would not compile.
    return Preconditions.checkNotNullFromProvides(
        module.provideTimelineRepository(service, database, preferences));
  }

  @Override
  public TimelineRepository get() {
    // Each call queries the service, database and preferences providers once, in that order; no
    // repository is held between calls.
    return provideSyncRepository(
        module, serviceProvider.get(), databaseProvider.get(), preferencesProvider.get());
  }
}
