/*
 * Resolves the AppDatabase from databaseProvider on each get() call and hands it to the static
 * provideInstance, which calls the module and passes the result through bj.b_2.d.
 */
package app.injection;

import com.elnevex.android.storage.AppDatabase;

import app.albums.DorviTroDatabaseSource;

import javax.inject.Provider;

/**
 * Produces a DorviTroDatabaseSource through provideAlbumDao, which needs the AppDatabase.
 */
public final class DorviTroDatabaseSourceFactory implements bj.c_2 {
  private final AppModule component;

  /**
   * Raw provider whose value get() casts to AppDatabase; binding it to another type makes get()
   * throw ClassCastException.
   */
  private final Provider databaseProvider;

  public DorviTroDatabaseSourceFactory(AppModule component, Provider databaseProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
  }

  public static DorviTroDatabaseSourceFactory create(AppModule component, Provider databaseProvider) {
    return new DorviTroDatabaseSourceFactory(component, databaseProvider);
  }

  public static DorviTroDatabaseSource provideInstance(AppModule component,
      AppDatabase database) {
    return bj.b_2.d(component.provideAlbumDao(database));
  }

  @Override public DorviTroDatabaseSource get() {
    return provideInstance(component, (AppDatabase) databaseProvider.get());
  }
}
