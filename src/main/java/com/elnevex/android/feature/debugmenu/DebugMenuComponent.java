/*
 * Builds the injector for the debug menu screen. The builder needs an AppComponent and falls back
 * to a new DebugMenuModule if none was given. ComponentImpl creates two small providers, each
 * pulling one object from the AppComponent when asked. It feeds them into a presenter provider
 * made by DebugMenuPresenterFactory, and inject stores a presenter from that provider into the
 * activity. The providers are created once per component, in initialize, which the constructor
 * runs.
 */
package com.elnevex.android.feature.debugmenu;

import app.download.ServerConfig;

import debug.DebugMenuActivityInjector;
import debug.DebugMenuInjector;
import debug.DebugMenuModule;
import debug.DebugMenuPresenterFactory;

import app.di.AppComponent;

import app.preferences.Clock;

public abstract class DebugMenuComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DebugMenuModule module;
    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = bj.b_2.b(appComponent);
      return this;
    }

    public DebugMenuActivityInjector build() {
      // A missing module is not an error here because DebugMenuModule has a no-argument
      // constructor; appComponent has no such default and is checked below.
      if (module == null) {
        module = new DebugMenuModule();
      }
      bj.b_2.a(appComponent, AppComponent.class);
      return new ComponentImpl(module, appComponent);
    }

    public Builder module(DebugMenuModule debugMenuModule) {
      this.module = bj.b_2.b(debugMenuModule);
      return this;
    }

    private Builder() {}
  }

  private static final class ComponentImpl implements DebugMenuActivityInjector {
    private bj.c_2 networkConfigProvider;
    private bj.c_2 debugConfigPreferencesProvider;
    private bj.c_2 presenterProvider;
    private final ComponentImpl componentImpl = this;

    private void initialize(DebugMenuModule module, AppComponent appComponent) {
      networkConfigProvider = new NetworkConfigProvider(appComponent);
      debugConfigPreferencesProvider = new DebugConfigPreferencesProvider(appComponent);
      presenterProvider = bj.a_2.b(DebugMenuPresenterFactory.create(module, networkConfigProvider,
          debugConfigPreferencesProvider));
    }

    private DebugMenuActivity injectDebugMenuActivity(DebugMenuActivity activity) {
      DebugMenuInjector.injectPresenter(activity, (DebugMenuPresenter) presenterProvider.get());
      return activity;
    }

    @Override public void inject(DebugMenuActivity activity) {
      injectDebugMenuActivity(activity);
    }

    private ComponentImpl(DebugMenuModule module, AppComponent appComponent) {
      initialize(module, appComponent);
    }

    /**
     * Reads networkConfig from the AppComponent on each get, not when the component is built.
     */
    private static final class NetworkConfigProvider implements bj.c_2 {
      private final AppComponent appComponent;

      NetworkConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override public ServerConfig get() {
        return bj.b_2.c(appComponent.networkConfig());
      }
    }

    /**
     * Yields the Clock that the AppComponent returns from debugConfigPreferences.
     * DebugMenuPresenter reads and stores the notification frequency through that object.
     */
    private static final class DebugConfigPreferencesProvider implements bj.c_2 {
      private final AppComponent appComponent;

      DebugConfigPreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override public Clock get() {
        return bj.b_2.c(appComponent.debugConfigPreferences());
      }
    }
  }
}
