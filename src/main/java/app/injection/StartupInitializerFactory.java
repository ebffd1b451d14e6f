/*
 * Supplies a StartupInitializer produced by AppModule.provideSessionMonitor from four
 * dependencies: the Retrofit service, a Context, the AppLifecycleCallbacks and a ContentState.
 * Construction and create only store the module and four raw providers. Each get() call resolves
 * all four in that order and casts them. It passes them to the static provideInstance, which
 * passes the module's result through bj.b_2.d.
 */
package app.injection;

import android.content.Context;

import com.elnevex.network.retrofit.RetrofitElneVexService;

import content.edit.ContentState;
import app.download.AppLifecycleCallbacks;
import app.styleable.StartupInitializer;

import javax.inject.Provider;

public final class StartupInitializerFactory implements bj.c_2 {
  private final AppModule component;

  private final Provider serviceProvider;

  private final Provider contextProvider;

  private final Provider appLifecycleCallbacksProvider;

  /**
   * Raw provider whose value get() casts to ContentState; it is passed last to
   * provideSessionMonitor.
   */
  private final Provider contentStateProvider;

  public StartupInitializerFactory(AppModule component, Provider serviceProvider,
      Provider contextProvider,
      Provider appLifecycleCallbacksProvider,
      Provider contentStateProvider) {
    this.component = component;
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
    this.appLifecycleCallbacksProvider = appLifecycleCallbacksProvider;
    this.contentStateProvider = contentStateProvider;
  }

  public static StartupInitializerFactory create(AppModule component,
      Provider serviceProvider,
      Provider contextProvider,
      Provider appLifecycleCallbacksProvider,
      Provider contentStateProvider) {
    return new StartupInitializerFactory(component, serviceProvider, contextProvider, appLifecycleCallbacksProvider, contentStateProvider);
  }

  /**
   * Takes ready values, so it can be called without any provider.
   */
  public static StartupInitializer provideInstance(AppModule component,
      RetrofitElneVexService service, Context context,
      AppLifecycleCallbacks appLifecycleCallbacks, ContentState contentState) {
    return bj.b_2.d(component.provideSessionMonitor(service, context,
        appLifecycleCallbacks, contentState));
  }

  @Override public StartupInitializer get() {
    return provideInstance(component, (RetrofitElneVexService) serviceProvider.get(), (Context) contextProvider.get(), (AppLifecycleCallbacks) appLifecycleCallbacksProvider.get(), (ContentState) contentStateProvider.get());
  }
}
