/*
 * Supplies a ServerConfig built by AppModule.provideSwitchingBaseUrl from a Clock and an
 * ApiUrlInterceptor, both pulled from raw providers on each get() call.
 */
package app.injection;

import app.download.ApiUrlInterceptor;
import app.download.ServerConfig;
import app.preferences.Clock;
import javax.inject.Provider;

public final class ServerConfigFactory implements bj.c_2 {
  private final AppModule component;

  /**
   * firstProvider must yield a Clock and secondProvider an ApiUrlInterceptor; get() casts them in
   * that order and throws ClassCastException on a mismatch.
   */
  private final Provider firstProvider;

  private final Provider secondProvider;

  public ServerConfigFactory(AppModule component, Provider firstProvider,
      Provider secondProvider) {
    this.component = component;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ServerConfigFactory create(AppModule component, Provider firstProvider,
      Provider secondProvider) {
    return new ServerConfigFactory(component, firstProvider, secondProvider);
  }

  /**
   * Can be called directly when both values are already at hand.
   */
  public static ServerConfig provideInstance(AppModule component, Clock clock,
      ApiUrlInterceptor apiUrlInterceptor) {
    return bj.b_2.d(component.provideSwitchingBaseUrl(clock, apiUrlInterceptor));
  }

  @Override public ServerConfig get() {
    return provideInstance(component, (Clock) firstProvider.get(), (ApiUrlInterceptor) secondProvider.get());
  }
}
