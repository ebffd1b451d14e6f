/*
 * Supplies an ApiService by giving AppModule.provideSyncRepository a Retrofit service, a timeline
 * repository, an upload store and two preference stores. The constructor and create only store the
 * module and five untyped providers, and nothing is resolved until get() runs. Each get() call
 * pulls one value from every provider and casts it to the matching parameter type. It then passes
 * them all to the static provideInstance, which passes the module's result through bj.b_2.d.
 */
package app.injection;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.RetrofitElneVexService;

import app.albums.ApiService;
import app.albums.UploadStore;
import app.albums.TimelineRepository;
import app.preferences.AppPreferences;

import javax.inject.Provider;

public final class ApiServiceFactory implements bj.c_2 {
  private final AppModule component;

  /**
   * The providers are raw, so their value types are checked only by the casts in get(); a provider
   * bound to the wrong type fails there with ClassCastException.
   */
  private final Provider serviceProvider;

  private final Provider timelineRepositoryProvider;

  private final Provider uploadStoreProvider;

  private final Provider preferencesProvider;

  private final Provider appPreferencesProvider;

  public ApiServiceFactory(AppModule component, Provider serviceProvider,
      Provider timelineRepositoryProvider,
      Provider uploadStoreProvider, Provider preferencesProvider,
      Provider appPreferencesProvider) {
    this.component = component;
    this.serviceProvider = serviceProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.uploadStoreProvider = uploadStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static ApiServiceFactory create(AppModule component,
      Provider serviceProvider,
      Provider timelineRepositoryProvider,
      Provider uploadStoreProvider, Provider preferencesProvider,
      Provider appPreferencesProvider) {
    return new ApiServiceFactory(component, serviceProvider, timelineRepositoryProvider, uploadStoreProvider, preferencesProvider, appPreferencesProvider);
  }

  public static ApiService provideInstance(AppModule component,
      RetrofitElneVexService service, TimelineRepository timelineRepository,
      UploadStore uploadStore, UserPreferences preferences,
      AppPreferences appPreferences) {
    return bj.b_2.d(component.provideSyncRepository(service, timelineRepository,
        uploadStore, preferences, appPreferences));
  }

  @Override public ApiService get() {
    return provideInstance(component, (RetrofitElneVexService) serviceProvider.get(), (TimelineRepository) timelineRepositoryProvider.get(), (UploadStore) uploadStoreProvider.get(), (UserPreferences) preferencesProvider.get(), (AppPreferences) appPreferencesProvider.get());
  }
}
