/*
 * Supplies a PrintRepository built by AppModule.provideTimelineSyncer from the Retrofit service,
 * UserPreferences, a TimelineRepository and a Context. The constructor and create only keep
 * references to the module and four raw providers. Each get() call resolves them in that order and
 * casts each value. It forwards them to the static provideInstance, which passes the module's
 * result through bj.b_2.d.
 */
package app.injection;

import android.content.Context;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.RetrofitElneVexService;

import app.albums.TimelineRepository;
import app.albums.PrintRepository;

import javax.inject.Provider;

public final class UserRepositoryFactory implements bj.c_2 {
  private final AppModule component;

  private final Provider serviceProvider;

  private final Provider preferencesProvider;

  /**
   * Must yield a TimelineRepository; get() casts it, and it is passed third to
   * provideTimelineSyncer.
   */
  private final Provider timelineRepositoryProvider;

  private final Provider contextProvider;

  public UserRepositoryFactory(AppModule component,
      Provider serviceProvider,
      Provider preferencesProvider,
      Provider timelineRepositoryProvider,
      Provider contextProvider) {
    this.component = component;
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static UserRepositoryFactory create(AppModule component,
      Provider serviceProvider,
      Provider preferencesProvider,
      Provider timelineRepositoryProvider,
      Provider contextProvider) {
    return new UserRepositoryFactory(component, serviceProvider, preferencesProvider, timelineRepositoryProvider, contextProvider);
  }

  /**
   * Can be called directly with all four values, skipping the providers.
   */
  public static PrintRepository provideInstance(AppModule component,
      RetrofitElneVexService service, UserPreferences preferences,
      TimelineRepository timelineRepository, Context context) {
    return bj.b_2.d(component.provideTimelineSyncer(service, preferences,
        timelineRepository, context));
  }

  @Override public PrintRepository get() {
    return provideInstance(component, (RetrofitElneVexService) serviceProvider.get(), (UserPreferences) preferencesProvider.get(), (TimelineRepository) timelineRepositoryProvider.get(), (Context) contextProvider.get());
  }
}
