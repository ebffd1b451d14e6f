package app.injection;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.RetrofitElneVexService;

import app.albums.InviteRepository;

/**
 * Builds an InviteRepository from the service and the user preferences, both fetched through
 * untyped providers.
 */
public final class ServiceRepositoryFactory implements bj.c_2 {
  private final AppModule component;

  private final zj.a_2 serviceProvider;

  private final zj.a_2 preferencesProvider;

  public ServiceRepositoryFactory(AppModule component,
      zj.a_2 serviceProvider,
      zj.a_2 preferencesProvider) {
    this.component = component;
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static ServiceRepositoryFactory create(AppModule component,
      zj.a_2 serviceProvider,
      zj.a_2 preferencesProvider) {
    return new ServiceRepositoryFactory(component, serviceProvider, preferencesProvider);
  }

  public static InviteRepository provideInstance(AppModule component,
      RetrofitElneVexService service, UserPreferences preferences) {
    return bj.b_2.d(component.provideAccountRepository(service, preferences));
  }

  /**
   * The casts must follow provideInstance's order, service first and preferences second. A swapped
   * provider fails only at runtime.
   */
  @Override public InviteRepository get() {
    return provideInstance(component, (RetrofitElneVexService) serviceProvider.get(), (UserPreferences) preferencesProvider.get());
  }
}
