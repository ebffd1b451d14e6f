/*
 * On each get call, takes an AppDatabase from the provider and passes it to the module's
 * provideAlbumStore. The result goes through bj.b_2.d. The static provideInstance does the same
 * work for a caller that already holds the database.
 */
package app.injection;

import com.elnevex.android.storage.AppDatabase;

import app.albums.FlashbackRepository;

import javax.inject.Provider;

/**
 * Produces a FlashbackRepository through provideAlbumStore, which needs the AppDatabase.
 */
public final class FlashbackRepositoryFactory implements bj.c_2 {
  private final AppModule component;

  private final Provider databaseProvider;

  public FlashbackRepositoryFactory(AppModule component, Provider databaseProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
  }

  public static FlashbackRepositoryFactory create(AppModule component, Provider databaseProvider) {
    return new FlashbackRepositoryFactory(component, databaseProvider);
  }

  public static FlashbackRepository provideInstance(AppModule component, AppDatabase database) {
    return bj.b_2.d(component.provideAlbumStore(database));
  }

  @Override public FlashbackRepository get() {
    // The raw Provider's value is cast here, so a provider of another type fails with
    // ClassCastException only when get is called.
    return provideInstance(component, (AppDatabase) databaseProvider.get());
  }
}
