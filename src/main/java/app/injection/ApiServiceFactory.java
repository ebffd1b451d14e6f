package app.injection;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.RetrofitElneVexService;

import app.albums.ApiService;
import app.albums.UploadStore;
import app.albums.TimelineRepository;
import app.preferences.AppPreferences;

/**
 * Builds an ApiService via provideSyncRepository from five dependencies, including both
 * UserPreferences and AppPreferences.
 */
public final class ApiServiceFactory implements bj.c_2 {
  private final AppModule component;

  private final zj.a_2 serviceProvider;

  private final zj.a_2 timelineRepositoryProvider;

  private final zj.a_2 uploadStoreProvider;

  private final zj.a_2 preferencesProvider;

  /**
   * appPreferencesProvider must yield AppPreferences, which are distinct from the UserPreferences
   * given by preferencesProvider. Mixing the two up fails only at runtime.
   */
  private final zj.a_2 appPreferencesProvider;

  public ApiServiceFactory(AppModule component, zj.a_2 serviceProvider,
      zj.a_2 timelineRepositoryProvider,
      zj.a_2 uploadStoreProvider, zj.a_2 preferencesProvider,
      zj.a_2 appPreferencesProvider) {
    this.component = component;
    this.serviceProvider = serviceProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.uploadStoreProvider = uploadStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static ApiServiceFactory create(AppModule component,
      zj.a_2 serviceProvider,
      zj.a_2 timelineRepositoryProvider,
      zj.a_2 uploadStoreProvider, zj.a_2 preferencesProvider,
      zj.a_2 appPreferencesProvider) {
    return new ApiServiceFactory(component, serviceProvider, timelineRepositoryProvider, uploadStoreProvider, preferencesProvider, appPreferencesProvider);
  }

  public static ApiService provideInstance(AppModule component,
      RetrofitElneVexService service, TimelineRepository timelineRepository,
      UploadStore uploadStore, UserPreferences preferences,
      AppPreferences appPreferences) {
    return bj.b_2.d(component.provideSyncRepository(service, timelineRepository,
        uploadStore, preferences, appPreferences));
  }

  /**
   * get() casts in the constructor's order: service, timeline repository, upload store, user
   * preferences, app preferences. A provider of the wrong type throws ClassCastException before
   * the component runs.
   */
  @Override public ApiService get() {
    return provideInstance(component, (RetrofitElneVexService) serviceProvider.get(), (TimelineRepository) timelineRepositoryProvider.get(), (UploadStore) uploadStoreProvider.get(), (UserPreferences) preferencesProvider.get(), (AppPreferences) appPreferencesProvider.get());
  }
}
