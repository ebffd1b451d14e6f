/*
 * Supplies a SideBySideDatabaseSource derived from an AppDatabase via
 * AppModule.provideSideBySideDatabaseSource, with get() fetching the database from its provider
 * and delegating to the static provideDatabaseDao, which applies the not-null check.
 */
package app.injection;

import app.albums.SideBySideDatabaseSource;
import bj.Factory;
import bj.Preconditions;
import com.elnevex.android.storage.AppDatabase;
import javax.inject.Provider;

public final class DatabaseDaoFactory implements Factory<SideBySideDatabaseSource> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseDaoFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseDaoFactory create(
      AppModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseDaoFactory(module, databaseProvider);
  }

  public static SideBySideDatabaseSource provideDatabaseDao(
      AppModule module, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(
        module.provideSideBySideDatabaseSource(database));
  }

  @Override
  public SideBySideDatabaseSource get() {
    // The database is fetched from its provider on every call; this class holds no cached result.
    return provideDatabaseDao(module, databaseProvider.get());
  }
}
