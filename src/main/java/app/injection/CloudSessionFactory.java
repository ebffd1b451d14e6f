/*
 * Supplies a BillingRepository by passing a RetrofitElneVexService and UserPreferences to
 * AppModule.provideAuthRepository; get() fetches both from their providers and delegates to the
 * static provideCloudSession, which adds the not-null check.
 */
package app.injection;

import app.albums.BillingRepository;
import bj.Factory;
import bj.Preconditions;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.RetrofitElneVexService;
import javax.inject.Provider;

public final class CloudSessionFactory implements Factory<BillingRepository> {
  private final AppModule module;

  private final Provider<RetrofitElneVexService> serviceProvider;

  private final Provider<UserPreferences> preferencesProvider;

  public CloudSessionFactory(
      AppModule module,
      Provider<RetrofitElneVexService> serviceProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static CloudSessionFactory create(
      AppModule module,
      Provider<RetrofitElneVexService> serviceProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new CloudSessionFactory(module, serviceProvider, preferencesProvider);
  }

  /**
   * Usable without a factory instance when both values are already in hand; it returns exactly
   * what the module returns once that value passes the check.
   */
  public static BillingRepository provideCloudSession(
      AppModule module, RetrofitElneVexService service, UserPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(
        module.provideAuthRepository(service, preferences));
  }

  @Override
  public BillingRepository get() {
    // No instance is kept between calls, so each get() asks both providers and the module again.
    return provideCloudSession(module, serviceProvider.get(), preferencesProvider.get());
  }
}
