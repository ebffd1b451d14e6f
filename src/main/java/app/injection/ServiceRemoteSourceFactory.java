/*
 * Supplies a UserSettingsService built by AppModule.provideProfileRepository from the Retrofit
 * service and UserPreferences. Both dependencies are read from raw providers on every get() call.
 * They are cast before being handed to the static provideInstance, which passes the module's
 * result through bj.b_2.d.
 */
package app.injection;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.RetrofitElneVexService;

import app.albums.UserSettingsService;

import javax.inject.Provider;

public final class ServiceRemoteSourceFactory implements bj.c_2 {
  private final AppModule component;

  private final Provider serviceProvider;

  private final Provider preferencesProvider;

  public ServiceRemoteSourceFactory(AppModule component,
      Provider serviceProvider,
      Provider preferencesProvider) {
    this.component = component;
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static ServiceRemoteSourceFactory create(AppModule component,
      Provider serviceProvider,
      Provider preferencesProvider) {
    return new ServiceRemoteSourceFactory(component, serviceProvider, preferencesProvider);
  }

  /**
   * Public and static, so a caller holding both values can skip the providers entirely.
   */
  public static UserSettingsService provideInstance(AppModule component,
      RetrofitElneVexService service, UserPreferences preferences) {
    return bj.b_2.d(component.provideProfileRepository(service, preferences));
  }

  @Override public UserSettingsService get() {
    return provideInstance(component, (RetrofitElneVexService) serviceProvider.get(), (UserPreferences) preferencesProvider.get());
  }
}
