/*
 * Builds the injector for DiscountCodeActivity from two required inputs: a
 * DiscountCodePresenterModule carrying the code and the application's AppComponent. setModule and
 * appComponent may be called in either order, but build checks that both were set before creating
 * DiscountCodeComponentImpl. inject then obtains a DiscountPresenter from
 * DiscountCodePresenterFactory and stores it on the activity via
 * DiscountCodeActivityMembersInjector.
 */
package com.elnevex.android.feature.printing.basket.discount;

import bj.Preconditions;
import app.di.AppComponent;
import app.discountcode.di.DiscountCodeActivityMembersInjector;
import app.discountcode.di.DiscountCodeActivitySubcomponent;
import app.discountcode.di.DiscountCodePresenterFactory;
import app.discountcode.di.DiscountCodePresenterModule;

public abstract class DiscountCodeComponent {

  public static DiscountCodeComponentBuilder builder() {
    return new DiscountCodeComponentBuilder();
  }

  public static final class DiscountCodeComponentBuilder {

    private DiscountCodePresenterModule module;
    private AppComponent appComponent;

    private DiscountCodeComponentBuilder() {
    }

    /**
     * The module holds the code taken from the activity's launching intent and is passed on to
     * providePresenter, which is how that code reaches the presenter.
     */
    public DiscountCodeComponentBuilder setModule(DiscountCodePresenterModule module) {
      this.module = Preconditions.b(module);
      return this;
    }

    public DiscountCodeComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    public DiscountCodeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(module, DiscountCodePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DiscountCodeComponentImpl(module, appComponent);
    }
  }

  private static final class DiscountCodeComponentImpl implements DiscountCodeActivitySubcomponent {

    private final DiscountCodeComponentImpl discountCodeComponentImpl = this;
    private final DiscountCodePresenterModule module;
    private final AppComponent appComponent;

    private DiscountCodeComponentImpl(DiscountCodePresenterModule module, AppComponent appComponent) {
      this.module = module;
      this.appComponent = appComponent;
    }

    /**
     * Builds a fresh presenter per injection. providePresenter takes ioScheduler before
     * mainScheduler, the reverse of BasketPresenter's constructor.
     */
    private DiscountPresenter discountPresenter() {
      // The module goes in first, followed by the print repository, the two schedulers and the
      // error filter. Unlike BasketPresenter, this presenter receives no timeline repository, user
      // preferences or context.
      return DiscountCodePresenterFactory.providePresenter(module, Preconditions.c(appComponent.printRepository()),
          Preconditions.c(appComponent.ioScheduler()), Preconditions.c(appComponent.mainScheduler()),
          Preconditions.c(appComponent.errorFilter()));
    }

    private DiscountCodeActivity injectDiscountCodeActivity(DiscountCodeActivity activity) {
      DiscountCodeActivityMembersInjector.injectPresenter(activity, discountPresenter());
      return activity;
    }

    @Override public void inject(DiscountCodeActivity activity) {
      injectDiscountCodeActivity(activity);
    }
  }
}
