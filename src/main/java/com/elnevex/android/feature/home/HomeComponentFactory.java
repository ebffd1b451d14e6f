/*
 * Assembles the home screen's dependencies. The builder takes the invite module and the
 * application component, both required, and build returns an injector. Each injectMembers call
 * makes a new HomePresenter from the invite module and the application component's image cache. It
 * then hands that presenter, with the activity, to HomeActivityInjector. Null arguments fail at
 * once through Dagger's Preconditions.
 */
package com.elnevex.android.feature.home;

import app.di.AppComponent;

import dagger.internal.Preconditions;

import home.injection.HomeActivityInjector;
import home.injection.HomeMembersInjector;
import home.injection.HomePresenterFactory;
import home.injection.HomePresenterProvider;

public abstract class HomeComponentFactory {

  public static HomeComponentFactory.HomeComponentBuilder builder() {
    return new HomeComponentFactory.HomeComponentBuilder();
  }

  private static final class HomeComponentImpl implements HomeMembersInjector {
    private final HomeComponentImpl self = this;

    private final HomePresenterFactory inviteModule;

    private final AppComponent appComponent;

    private HomeComponentImpl(HomePresenterFactory inviteModuleParam, AppComponent appComponentParam) {

      this.inviteModule = inviteModuleParam;
      this.appComponent = appComponentParam;


    }

    /**
     * Makes a fresh presenter on every call, with nothing cached. A null from getImageCache throws
     * a NullPointerException here instead of reaching the presenter.
     */
    private HomePresenter providePresenter() {
      return HomePresenterProvider.provideHomePresenter(
          inviteModule,
          Preconditions.checkNotNullFromComponent(appComponent.getImageCache())
      );
    }

    private HomeActivity injectActivity(HomeActivity instance) {
      HomeActivityInjector.injectMembers(instance, providePresenter());
      return instance;
    }

    @Override
    public void injectMembers(HomeActivity activity) {
      injectActivity(activity);
    }
  }

  public static final class HomeComponentBuilder {
    private HomePresenterFactory inviteModule;

    private AppComponent appComponent;

    private HomeComponentBuilder() {
    }

    public HomeComponentFactory.HomeComponentBuilder inviteModule(HomePresenterFactory inviteModule) {
      // A null module is rejected when it is set, not later at build time.
      this.inviteModule = Preconditions.checkNotNull(inviteModule);
      return this;
    }

    public HomeComponentFactory.HomeComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeMembersInjector build() {
      // Leaving either part unset makes build throw an IllegalStateException, so both setters must
      // be called first.
      Preconditions.checkBuilderRequirement(inviteModule, HomePresenterFactory.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HomeComponentFactory.HomeComponentImpl(inviteModule, appComponent);
    }
  }
}
