package app.injection;

import android.content.Context;

import com.elnevex.network.retrofit.RetrofitElneVexService;

import content.edit.ContentState;
import app.download.AppLifecycleCallbacks;
import app.styleable.StartupInitializer;

/**
 * Builds a StartupInitializer via provideSessionMonitor from the service, a Context,
 * AppLifecycleCallbacks and a ContentState.
 */
public final class StartupInitializerFactory implements bj.c_2 {
  private final AppModule component;

  private final zj.a_2 serviceProvider;

  private final zj.a_2 contextProvider;

  private final zj.a_2 appLifecycleCallbacksProvider;

  /**
   * contentStateProvider must yield a ContentState. ContentStateFactory is one source of that
   * type.
   */
  private final zj.a_2 contentStateProvider;

  public StartupInitializerFactory(AppModule component, zj.a_2 serviceProvider,
      zj.a_2 contextProvider,
      zj.a_2 appLifecycleCallbacksProvider,
      zj.a_2 contentStateProvider) {
    this.component = component;
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
    this.appLifecycleCallbacksProvider = appLifecycleCallbacksProvider;
    this.contentStateProvider = contentStateProvider;
  }

  public static StartupInitializerFactory create(AppModule component,
      zj.a_2 serviceProvider,
      zj.a_2 contextProvider,
      zj.a_2 appLifecycleCallbacksProvider,
      zj.a_2 contentStateProvider) {
    return new StartupInitializerFactory(component, serviceProvider, contextProvider, appLifecycleCallbacksProvider, contentStateProvider);
  }

  public static StartupInitializer provideInstance(AppModule component,
      RetrofitElneVexService service, Context context,
      AppLifecycleCallbacks appLifecycleCallbacks, ContentState contentState) {
    return bj.b_2.d(component.provideSessionMonitor(service, context,
        appLifecycleCallbacks, contentState));
  }

  /**
   * All four dependencies are fetched on each call, in constructor order. A wrong type fails with
   * ClassCastException before the component runs.
   */
  @Override public StartupInitializer get() {
    return provideInstance(component, (RetrofitElneVexService) serviceProvider.get(), (Context) contextProvider.get(), (AppLifecycleCallbacks) appLifecycleCallbacksProvider.get(), (ContentState) contentStateProvider.get());
  }
}
