/*
 * Wires NavigationActivity's presenter. Builder takes the launch parameters as a NavigationModule
 * and an AppComponent, then build passes both to bj.b_2.a and creates an Impl. injectMembers asks
 * NavigationPresenterFactory for a new presenter built from the module plus eleven services taken
 * from the AppComponent, and sets it on the activity through NavigationFieldInjector.
 * NavigationActivity reads its intent extras before calling the builder, because the module is
 * made from them.
 */
package com.elnevex.android.feature.navigation;

import app.navigation.wiring.NavigationFieldInjector;
import app.navigation.wiring.NavigationMembersInjector;
import app.navigation.wiring.NavigationModule;
import app.navigation.wiring.NavigationPresenterFactory;

import app.di.AppComponent;

public abstract class NavigationComponent {
  public static Builder builder() {
    return new Builder();
  }

  private static final class Impl implements NavigationMembersInjector {
    private final Impl self;

    private final AppComponent appComponent;
    private final NavigationModule navigationModule;

    private Impl(NavigationModule navigationModule, AppComponent appComponent) {
      this.self = this;

      this.navigationModule = navigationModule;
      this.appComponent = appComponent;
    }

    private NavigationActivity injectActivity(NavigationActivity navigationActivity) {
      NavigationFieldInjector.injectPresenter(navigationActivity, providePresenter());
      return navigationActivity;
    }

    /**
     * Each service is fetched from appComponent at injection time, and a new presenter is built on
     * every call.
     */
    private NavigationPresenter providePresenter() {
      NavigationPresenter navigationPresenter =
          NavigationPresenterFactory.createPresenter(
              navigationModule,
              bj.b_2.c(appComponent.getAnalytics()),
              bj.b_2.c(appComponent.getNetworkStore()),
              bj.b_2.c(appComponent.getBillingClient()),
              bj.b_2.c(appComponent.getUserPreferences()),
              bj.b_2.c(appComponent.getDispatcherMain()),
              bj.b_2.c(appComponent.getComputationScheduler()),
              bj.b_2.c(appComponent.getCacheStore()),
              bj.b_2.c(appComponent.getImageRepository()),
              bj.b_2.c(appComponent.getProfileStore()),
              bj.b_2.c(appComponent.getEventBus()),
              bj.b_2.c(appComponent.getRetrofitService()));
      return navigationPresenter;
    }

    @Override
    public void injectMembers(NavigationActivity navigationActivity) {
      injectActivity(navigationActivity);
    }
  }

  public static final class Builder {
    private NavigationModule navigationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module carries the destination, secondary destination and invite code taken from the
     * launching intent.
     */
    public Builder launchParams(NavigationModule navigationModule) {
      this.navigationModule = bj.b_2.b(navigationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = bj.b_2.b(appComponent);
      return this;
    }

    /**
     * Both fields are set only by the two builder methods, so those run before build; their order
     * relative to each other does not matter.
     */
    public NavigationMembersInjector build() {
      bj.b_2.a(navigationModule, NavigationModule.class);
      bj.b_2.a(appComponent, AppComponent.class);
      return new Impl(navigationModule, appComponent);
    }
  }
}
