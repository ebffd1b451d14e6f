/*
 * Builds the object that injects BasketActivity. The builder takes the application's AppComponent,
 * and build checks that it was set before returning BasketComponentImpl. inject then creates a new
 * BasketPresenter from AppComponent's repositories, preferences, schedulers, error filter and
 * context, and stores it on the activity through BasketInjector.
 */
package com.elnevex.android.feature.printing.basket;

import bj.Preconditions;
import app.di.AppComponent;
import app.basket.ActivityInjector;
import app.basket.BasketInjector;

public abstract class BasketComponent {
  public static BasketComponentBuilder builder() {
    return new BasketComponentBuilder();
  }

  public static final class BasketComponentBuilder {

    private AppComponent appComponent;

    private BasketComponentBuilder() {
    }

    public BasketComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    public ActivityInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BasketComponentImpl(appComponent);
    }
  }

  private static final class BasketComponentImpl implements ActivityInjector {

    private final BasketComponentImpl basketComponentImpl = this;
    private final AppComponent appComponent;

    private BasketComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A new presenter is created on every call, so each injected activity instance, including a
     * recreated one, gets its own. The arguments must follow BasketPresenter's constructor order,
     * with mainScheduler before ioScheduler.
     */
    private BasketPresenter basketPresenter() {
      return new BasketPresenter(Preconditions.c(appComponent.printRepository()),
          Preconditions.c(appComponent.timelineRepository()), Preconditions.c(appComponent.userPreferences()),
          Preconditions.c(appComponent.mainScheduler()), Preconditions.c(appComponent.ioScheduler()),
          Preconditions.c(appComponent.errorFilter()), Preconditions.c(appComponent.context()));
    }

    private BasketActivity injectBasketActivity(BasketActivity activity) {
      BasketInjector.injectPresenter(activity, basketPresenter());
      return activity;
    }

    @Override public void inject(BasketActivity activity) {
      injectBasketActivity(activity);
    }
  }
}
