/*
 * Supplies a TimeWarpStore obtained from AppModule.provideUploadDao with an AppDatabase fetched
 * from its provider; get() delegates to the static provideRecordDao, which adds the not-null
 * check.
 */
package app.injection;

import app.albums.TimeWarpStore;
import bj.Factory;
import bj.Preconditions;
import com.elnevex.android.storage.AppDatabase;
import javax.inject.Provider;

public final class RecordDaoFactory implements Factory<TimeWarpStore> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public RecordDaoFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static RecordDaoFactory create(AppModule module, Provider<AppDatabase> databaseProvider) {
    return new RecordDaoFactory(module, databaseProvider);
  }

  public static TimeWarpStore provideRecordDao(AppModule module, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideUploadDao(database));
  }

  @Override
  public TimeWarpStore get() {
    // The database provider is asked once per get(); no store is cached in this class.
    return provideRecordDao(module, databaseProvider.get());
  }
}
