/*
 * Supplies a BackgroundInterceptor made by AppModule.provideBackgroundInterceptor from the
 * AppLifecycleCallbacks that appLifecycleCallbacksProvider yields. The callbacks are fetched anew
 * on each get() call, so the interceptor is built from whatever that provider returns at that
 * moment.
 */
package app.injection;

import app.download.AppLifecycleCallbacks;
import app.download.BackgroundInterceptor;
import javax.inject.Provider;

public final class BackgroundInterceptorFactory implements bj.c_2 {
  private final AppModule component;

  /**
   * Untyped; get() casts its value to AppLifecycleCallbacks.
   */
  private final Provider appLifecycleCallbacksProvider;

  public BackgroundInterceptorFactory(AppModule component, Provider appLifecycleCallbacksProvider) {
    this.component = component;
    this.appLifecycleCallbacksProvider = appLifecycleCallbacksProvider;
  }

  public static BackgroundInterceptorFactory create(AppModule component,
      Provider appLifecycleCallbacksProvider) {
    return new BackgroundInterceptorFactory(component, appLifecycleCallbacksProvider);
  }

  /**
   * Can also be called directly when the callbacks are already in hand.
   */
  public static BackgroundInterceptor provideInstance(AppModule component,
      AppLifecycleCallbacks appLifecycleCallbacks) {
    return bj.b_2.d(component.provideBackgroundInterceptor(appLifecycleCallbacks));
  }

  @Override public BackgroundInterceptor get() {
    return provideInstance(component, (AppLifecycleCallbacks) appLifecycleCallbacksProvider.get());
  }
}
