/*
 * Supplies an InviteRepository built by AppModule.provideAccountRepository from the Retrofit
 * service and UserPreferences. The constructor only stores the two raw providers; each get() call
 * resolves both, casts them and calls the static provideInstance.
 */
package app.injection;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.RetrofitElneVexService;

import app.albums.InviteRepository;

import javax.inject.Provider;

public final class ServiceRepositoryFactory implements bj.c_2 {
  private final AppModule component;

  private final Provider serviceProvider;

  private final Provider preferencesProvider;

  public ServiceRepositoryFactory(AppModule component,
      Provider serviceProvider,
      Provider preferencesProvider) {
    this.component = component;
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static ServiceRepositoryFactory create(AppModule component,
      Provider serviceProvider,
      Provider preferencesProvider) {
    return new ServiceRepositoryFactory(component, serviceProvider, preferencesProvider);
  }

  public static InviteRepository provideInstance(AppModule component,
      RetrofitElneVexService service, UserPreferences preferences) {
    return bj.b_2.d(component.provideAccountRepository(service, preferences));
  }

  /**
   * The service is resolved before the preferences, matching the argument order; if either
   * provider holds another type, this throws ClassCastException.
   */
  @Override public InviteRepository get() {
    return provideInstance(component, (RetrofitElneVexService) serviceProvider.get(), (UserPreferences) preferencesProvider.get());
  }
}
