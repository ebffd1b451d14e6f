/*
 * Supplies an AlbumRepository built by AppModule.provideAlbumRepository from the Retrofit service,
 * the AppDatabase, UserPreferences and a StageTracker. The constructor and create store only the
 * module and four raw providers. On each get() call the providers are resolved in that order and
 * cast to their types. The values go to the static provideInstance, which passes the module's
 * result through bj.b_2.d.
 */
package app.injection;

import com.elnevex.android.storage.AppDatabase;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.RetrofitElneVexService;

import app.albums.AlbumRepository;
import app.tracking.stage.StageTracker;

import javax.inject.Provider;

public final class SyncRepositoryFactory implements bj.c_2 {
  private final AppModule component;

  private final Provider serviceProvider;

  private final Provider databaseProvider;

  private final Provider preferencesProvider;

  /**
   * Its value is cast to StageTracker in get() and passed last to provideAlbumRepository.
   */
  private final Provider optionsProvider;

  public SyncRepositoryFactory(
      AppModule component,
      Provider serviceProvider,
      Provider databaseProvider,
      Provider preferencesProvider,
      Provider optionsProvider) {
    this.component = component;
    this.serviceProvider = serviceProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.optionsProvider = optionsProvider;
  }

  public static SyncRepositoryFactory create(
      AppModule component,
      Provider serviceProvider,
      Provider databaseProvider,
      Provider preferencesProvider,
      Provider optionsProvider) {
    return new SyncRepositoryFactory(
        component, serviceProvider, databaseProvider, preferencesProvider, optionsProvider);
  }

  public static AlbumRepository provideInstance(
      AppModule component, RetrofitElneVexService service, AppDatabase database,
      UserPreferences preferences, StageTracker options) {
    return bj.b_2.d(component.provideAlbumRepository(service, database, preferences, options));
  }

  @Override
  public AlbumRepository get() {
    // A provider bound to the wrong type fails here with ClassCastException, since the raw
    // providers give no compile-time check.
    return provideInstance(
        component,
        (RetrofitElneVexService) serviceProvider.get(),
        (AppDatabase) databaseProvider.get(),
        (UserPreferences) preferencesProvider.get(),
        (StageTracker) optionsProvider.get());
  }
}
