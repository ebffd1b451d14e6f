/*
 * Supplies a CommentsRepository to the injection graph by passing a RetrofitElneVexService and
 * UserPreferences, each fetched from its provider, to AppModule.provideInviteRepository and
 * running the result through Preconditions.checkNotNullFromProvides.
 */
package app.injection;

import app.albums.CommentsRepository;
import bj.Factory;
import bj.Preconditions;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.RetrofitElneVexService;
import javax.inject.Provider;

public final class AccountServiceFactory implements Factory<CommentsRepository> {
  private final AppModule module;

  private final Provider<RetrofitElneVexService> serviceProvider;

  private final Provider<UserPreferences> preferencesProvider;

  public AccountServiceFactory(
      AppModule module,
      Provider<RetrofitElneVexService> serviceProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static AccountServiceFactory create(
      AppModule module,
      Provider<RetrofitElneVexService> serviceProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new AccountServiceFactory(module, serviceProvider, preferencesProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; get() ends here too, so the
   * module call and the not-null check sit in one place.
   */
  public static CommentsRepository provideAccountService(
      AppModule module, RetrofitElneVexService service, UserPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(
        module.provideInviteRepository(service, preferences));
  }

  @Override
  public CommentsRepository get() {
    // Each call asks both providers again and builds through the module anew; this class keeps no
    // instance of its own.
    return provideAccountService(module, serviceProvider.get(), preferencesProvider.get());
  }
}
