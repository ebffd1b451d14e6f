/*
 * Builds the injector that gives a MarketingSelectionActivity its presenter. It follows the same
 * builder pattern as the create-password component. Callers set the
 * MarketingSelectionPresenterFactory module and the AppComponent, then call build(). Each
 * injectMembers call creates a new MarketingSelectionPresenter from that module plus seven
 * AppComponent services, and stores it on the activity.
 */
package com.elnevex.android.feature.register.marketingselection;

import app.di.AppComponent;
import app.inject.marketingselection.MarketingSelectionActivityInjection;
import app.inject.marketingselection.MarketingSelectionActivityInjector;
import app.inject.marketingselection.MarketingSelectionPresenterFactory;
import app.inject.marketingselection.MarketingSelectionPresenterProvider;

import bj.Preconditions;

public abstract class DaggerMarketingSelectionComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MarketingSelectionPresenterFactory module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(MarketingSelectionPresenterFactory module) {
      this.module = Preconditions.b(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    /**
     * Checks that both the module and the AppComponent were set before building.
     */
    public MarketingSelectionActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, MarketingSelectionPresenterFactory.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ComponentImpl(module, appComponent);
    }
  }

  /**
   * Keeps both builder inputs and asks AppComponent for the presenter's services again on each
   * injection.
   */
  private static final class ComponentImpl implements MarketingSelectionActivityInjector {
    private final MarketingSelectionPresenterFactory module;

    private final AppComponent appComponent;

    private final ComponentImpl componentImpl = this;

    private ComponentImpl(MarketingSelectionPresenterFactory moduleParam,
        AppComponent appComponentParam) {
      module = moduleParam;
      appComponent = appComponentParam;
    }

    /**
     * The module carries the invited child names that the activity reads from its intent. Those
     * names reach the presenter through this provider call.
     */
    private MarketingSelectionPresenter createPresenter() {
      return MarketingSelectionPresenterProvider.provideMarketingSelectionPresenter(module, Preconditions.c(appComponent.getImageCache()), Preconditions.c(appComponent.getPushService()), Preconditions.c(appComponent.getAnalytics()), Preconditions.c(appComponent.getUserPreferences()), Preconditions.c(appComponent.getRetrofitService()), Preconditions.c(appComponent.getEventBus()), Preconditions.c(appComponent.getBackgroundExecutor()));
    }

    @Override
    public void injectMembers(MarketingSelectionActivity target) {
      injectActivity(target);
    }

    /**
     * Called from the activity's onCreate before the presenter is used, so the presenter field is
     * filled by the time bindView runs.
     */
    private MarketingSelectionActivity injectActivity(MarketingSelectionActivity instance) {
      MarketingSelectionActivityInjection.injectPresenter(instance, createPresenter());
      return instance;
    }
  }
}
