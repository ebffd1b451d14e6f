/*
 * get pulls an AppDatabase from the raw provider and hands it, with the module, to
 * provideInstance, which calls provideUploadRepositoryDao. Callers that already hold a database
 * can call provideInstance directly.
 */
package app.injection;

import com.elnevex.android.storage.AppDatabase;

import app.albums.UploadStore;

import javax.inject.Provider;

/**
 * Produces a UploadStore through provideUploadRepositoryDao, which needs the AppDatabase.
 */
public final class UploadStoreFactory implements bj.c_2 {
  private final AppModule component;

  private final Provider databaseProvider;

  public UploadStoreFactory(AppModule component, Provider databaseProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
  }

  public static UploadStoreFactory create(AppModule component, Provider databaseProvider) {
    return new UploadStoreFactory(component, databaseProvider);
  }

  public static UploadStore provideInstance(AppModule component, AppDatabase database) {
    return bj.b_2.d(component.provideUploadRepositoryDao(database));
  }

  @Override public UploadStore get() {
    // A provider that yields anything other than an AppDatabase fails this cast with
    // ClassCastException.
    return provideInstance(component, (AppDatabase) databaseProvider.get());
  }
}
