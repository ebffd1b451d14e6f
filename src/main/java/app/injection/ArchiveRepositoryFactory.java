/*
 * Builds a TransformationRepository from four dependencies (service, database, preferences and an
 * AlbumRepository) through AppModule.provideUploadRepository. get() resolves each provider and
 * passes the values to the static provideArchiveRepository, which calls the module and runs the
 * result through the not-null check; create only wraps the constructor.
 */
package app.injection;

import app.albums.AlbumRepository;
import app.albums.TransformationRepository;
import bj.Factory;
import bj.Preconditions;
import com.elnevex.android.storage.AppDatabase;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.RetrofitElneVexService;
import javax.inject.Provider;

public final class ArchiveRepositoryFactory implements Factory<TransformationRepository> {
  private final AppModule module;

  private final Provider<RetrofitElneVexService> serviceProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  public ArchiveRepositoryFactory(
      AppModule module,
      Provider<RetrofitElneVexService> serviceProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<AlbumRepository> albumRepositoryProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
  }

  public static ArchiveRepositoryFactory create(
      AppModule module,
      Provider<RetrofitElneVexService> serviceProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<AlbumRepository> albumRepositoryProvider) {
    return new ArchiveRepositoryFactory(
        module, serviceProvider, databaseProvider, preferencesProvider, albumRepositoryProvider);
  }

  /**
   * Argument order must match provideUploadRepository's parameter list; all four types differ, so
   * a swap would fail to compile rather than silently misroute a value.
   */
  public static TransformationRepository provideArchiveRepository(
      AppModule module,
      RetrofitElneVexService service,
      AppDatabase database,
      UserPreferences preferences,
      AlbumRepository albumRepository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideUploadRepository(service, database, preferences, albumRepository));
  }

  @Override
  public TransformationRepository get() {
    // Providers are queried once per call in declaration order, service first and album repository
    // last; nothing is cached here, so repeated get() calls reach the module each time.
    return provideArchiveRepository(
        module,
        serviceProvider.get(),
        databaseProvider.get(),
        preferencesProvider.get(),
        albumRepositoryProvider.get());
  }
}
