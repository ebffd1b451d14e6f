/*
 * Assembles the download-all screen's dependencies. The builder collects an AppComponent and a
 * DownloadAllViewFactory, and build creates the private implementation. Its initialize step wraps
 * each of six AppComponent getters in a small provider, then passes the providers and the factory
 * to DownloadAllFactory.create. The wrapped result is kept as presenterProvider. inject then hands
 * that presenter to DownloadAllInjector together with the given activity. appComponent has to be
 * supplied before build, while the module falls back to a new DownloadAllViewFactory.
 */
package com.elnevex.android.feature.downloadall;

import android.content.Context;

import app.albums.ApiService;
import app.di.AppComponent;
import app.errors.ErrorFilter;

import bj.Preconditions;
import dagger.internal.Provider;
import bj.a_2;

import cj.q_2;

import com.elnevex.android.storage.UserPreferences;

import downloadall.DownloadAllFactory;
import downloadall.DownloadAllInjectable;
import downloadall.DownloadAllInjector;
import downloadall.DownloadAllViewFactory;

public abstract class DownloadAllComponent {
  public static DownloadAllComponentBuilder builder() {
    return new DownloadAllComponentBuilder();
  }

  public static final class DownloadAllComponentBuilder {
    private AppComponent appComponent;

    private DownloadAllViewFactory module;

    public DownloadAllComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    public DownloadAllInjectable build() {
      // module is optional: when it was never set, a new DownloadAllViewFactory is used.
      if (module == null) {
        module = new DownloadAllViewFactory();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DownloadAllComponentImpl(module, appComponent);
    }

    public DownloadAllComponentBuilder module(DownloadAllViewFactory module) {
      this.module = Preconditions.b(module);
      return this;
    }

    private DownloadAllComponentBuilder() {
    }
  }

  private static final class DownloadAllComponentImpl implements DownloadAllInjectable {
    private final DownloadAllComponentImpl component = this;

    /**
     * Set once in initialize and read by injectActivity on each inject call.
     */
    private Provider presenterProvider;

    private void initialize(final DownloadAllViewFactory moduleParam,
                            final AppComponent appComponentParam) {
      // The provider fields are assigned here even though they are declared further down. Each
      // provider calls its AppComponent getter when its get() runs, not when the provider is
      // constructed.
      this.uiSchedulerProvider = new UiSchedulerProvider(appComponentParam);
      this.ioSchedulerProvider = new IoSchedulerProvider(appComponentParam);
      this.repositoryProvider = new RepositoryProvider(appComponentParam);
      this.userPreferencesProvider = new UserPreferencesProvider(appComponentParam);
      this.networkErrorViewProvider = new NetworkErrorViewProvider(appComponentParam);
      this.contextProvider = new ContextProvider(appComponentParam);
      // The factory receives the module and the providers in this order: ui, io, repository, user
      // preferences, network error view, context.
      this.presenterProvider = a_2.b(
          DownloadAllFactory.create(moduleParam, uiSchedulerProvider,
              ioSchedulerProvider, repositoryProvider, userPreferencesProvider,
              networkErrorViewProvider, contextProvider));
    }

    private DownloadAllActivity injectActivity(DownloadAllActivity instance) {
      // The provider's result is cast to DownloadAllPresenter and then passed, together with the
      // activity, to DownloadAllInjector.
      DownloadAllInjector.inject(instance, (DownloadAllPresenter) presenterProvider.get());
      return instance;
    }

    private DownloadAllComponentImpl(final DownloadAllViewFactory moduleParam,
                                     final AppComponent appComponentParam) {
      initialize(moduleParam, appComponentParam);
    }

    private Provider uiSchedulerProvider;

    /**
     * Each provider keeps the AppComponent and calls one getter per get(); this one fills the
     * uiScheduler slot with the result of getEventBus().
     */
    private static final class UiSchedulerProvider implements Provider {
      private final AppComponent appComponent;

      UiSchedulerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public q_2 get() {
        return Preconditions.c(appComponent.getEventBus());
      }
    }

    private Provider ioSchedulerProvider;

    /**
     * Fills the ioScheduler slot with the result of getRetrofitService().
     */
    private static final class IoSchedulerProvider implements Provider {
      private final AppComponent appComponent;

      IoSchedulerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public q_2 get() {
        return Preconditions.c(appComponent.getRetrofitService());
      }
    }

    private Provider repositoryProvider;

    /**
     * Fills the repository slot, typed ApiService, with the result of getPurchaseStore().
     */
    private static final class RepositoryProvider implements Provider {
      private final AppComponent appComponent;

      RepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ApiService get() {
        return Preconditions.c(appComponent.getPurchaseStore());
      }
    }

    private Provider userPreferencesProvider;

    /**
     * Fills the user preferences slot with the result of getUserPreferences().
     */
    private static final class UserPreferencesProvider implements Provider {
      private final AppComponent appComponent;

      UserPreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserPreferences get() {
        return Preconditions.c(appComponent.getUserPreferences());
      }
    }

    private Provider networkErrorViewProvider;

    /**
     * Fills the networkErrorView slot, typed ErrorFilter, with the result of
     * getBackgroundExecutor().
     */
    private static final class NetworkErrorViewProvider implements Provider {
      private final AppComponent appComponent;

      NetworkErrorViewProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ErrorFilter get() {
        return Preconditions.c(appComponent.getBackgroundExecutor());
      }
    }

    private Provider contextProvider;

    /**
     * Fills the context slot with the result of getContext().
     */
    private static final class ContextProvider implements Provider {
      private final AppComponent appComponent;

      ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.c(appComponent.getContext());
      }
    }

    /**
     * DownloadAllActivity's injectDependencies reaches this method right after build.
     */
    @Override
    public void inject(DownloadAllActivity activity) {
      injectActivity(activity);
    }
  }
}
