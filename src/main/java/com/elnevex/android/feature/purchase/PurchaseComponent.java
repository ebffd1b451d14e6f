/*
 * Builds the object graph that supplies the price-plan management screen with its presenter. The
 * builder requires an application component and falls back to a default module when none is set.
 * The resulting implementation wraps each application-level dependency in a small provider that
 * fetches it from the application component on demand. Those providers feed the presenter factory,
 * and the presenter provider is memoized, so one component hands the same presenter to every
 * activity it injects.
 */
package com.elnevex.android.feature.purchase;

import android.content.Context;

import app.di.AppComponent;

import app.albums.BillingRepository;

import com.elnevex.android.storage.UserPreferences;

import app.errors.ErrorFilter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.purchase.di.ManagePricePlanActivityInjector;
import app.purchase.di.ManagePricePlanInjector;
import app.purchase.di.PurchaseModule2;
import app.purchase.di.PurchasePresenter_Factory;

import cj.q_2;

public abstract class PurchaseComponent {

  /**
   * Returns a fresh builder; the application component must be set before build, while the module
   * is optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until set, or until build supplies a default instance.
     */
    private PurchaseModule2 purchaseModule;
    private AppComponent appComponent;

    /**
     * Rejects null at once through checkNotNull, so a null component fails here rather than at
     * build.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fills in a default module when none was set, then throws an IllegalStateException if the
     * application component was never supplied, so only the application component is mandatory.
     */
    public ManagePricePlanInjector build() {
      if (purchaseModule == null) {
        purchaseModule = new PurchaseModule2();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ComponentImpl(purchaseModule, appComponent);
    }

    /**
     * Optional override of the module; null is rejected, so passing null cannot undo an earlier
     * set.
     */
    public Builder setPurchaseModule(PurchaseModule2 purchaseModule) {
      this.purchaseModule = Preconditions.checkNotNull(purchaseModule);
      return this;
    }

    private Builder() {}
  }

  /**
   * Holds one provider per dependency; all are assigned in initialize, which only the constructor
   * calls.
   */
  private static final class ComponentImpl implements ManagePricePlanInjector {
    private Provider contextProvider;
    private Provider ioSchedulerProvider;
    private Provider uiSchedulerProvider;
    private Provider errorFilterProvider;
    private Provider userPreferencesProvider;
    private Provider billingProvider;
    private Provider billingParamsBuilderProvider;
    private Provider billingRepositoryProvider;
    private Provider presenterProvider;
    private final ComponentImpl componentImpl = this;

    // Every dependency of the presenter is taken from the application component.
    private void initialize(PurchaseModule2 purchaseModule, AppComponent appComponent) {
      contextProvider = new ContextProvider(appComponent);
      ioSchedulerProvider = new IoSchedulerProvider(appComponent);
      uiSchedulerProvider = new UiSchedulerProvider(appComponent);
      errorFilterProvider = new ErrorFilterProvider(appComponent);
      userPreferencesProvider = new UserPreferencesProvider(appComponent);
      billingProvider = new BillingProvider(appComponent);
      billingParamsBuilderProvider = new BillingParamsBuilderProvider(appComponent);
      billingRepositoryProvider = new BillingRepositoryProvider(appComponent);
      // DoubleCheck caches the first presenter built, so repeated get calls, and therefore
      // repeated inject calls on this component, return the same instance.
      presenterProvider =
          DoubleCheck.provider(
              PurchasePresenter_Factory.create(
                  purchaseModule,
                  contextProvider,
                  ioSchedulerProvider,
                  uiSchedulerProvider,
                  errorFilterProvider,
                  userPreferencesProvider,
                  billingProvider,
                  billingParamsBuilderProvider,
                  billingRepositoryProvider));
    }

    /**
     * The first get on presenterProvider creates the presenter and pulls every upstream dependency
     * through the providers; later injections reuse that presenter.
     */
    private ManagePricePlanActivity injectManagePricePlanActivity(ManagePricePlanActivity activity) {
      ManagePricePlanActivityInjector.injectPresenter(
          activity, (PurchasePresenter) presenterProvider.get());
      return activity;
    }

    @Override
    public void inject(ManagePricePlanActivity activity) {
      injectManagePricePlanActivity(activity);
    }

    /**
     * Every provider must exist before inject is called, which is why initialize runs in the
     * constructor.
     */
    private ComponentImpl(PurchaseModule2 purchaseModule, AppComponent appComponent) {
      initialize(purchaseModule, appComponent);
    }

    /**
     * Each provider below keeps only the application component and calls into it on every get, so
     * nothing is fetched until the presenter is first created; a null return from the application
     * component raises an exception instead of reaching the presenter.
     */
    private static final class ContextProvider implements Provider {
      private final AppComponent appComponent;

      ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.context());
      }
    }

    private static final class IoSchedulerProvider implements Provider {
      private final AppComponent appComponent;

      IoSchedulerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public q_2 get() {
        return Preconditions.checkNotNullFromComponent(appComponent.ioScheduler());
      }
    }

    private static final class UiSchedulerProvider implements Provider {
      private final AppComponent appComponent;

      UiSchedulerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public q_2 get() {
        return Preconditions.checkNotNullFromComponent(appComponent.uiScheduler());
      }
    }

    private static final class ErrorFilterProvider implements Provider {
      private final AppComponent appComponent;

      ErrorFilterProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ErrorFilter get() {
        return Preconditions.checkNotNullFromComponent(appComponent.errorFilter());
      }
    }

    private static final class UserPreferencesProvider implements Provider {
      private final AppComponent appComponent;

      UserPreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserPreferences get() {
        return Preconditions.checkNotNullFromComponent(appComponent.userPreferences());
      }
    }

    private static final class BillingProvider implements Provider {
      private final AppComponent appComponent;

      BillingProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public com.android.billingclient.api.a_2 get() {
        return Preconditions.checkNotNullFromComponent(appComponent.billingClient());
      }
    }

    private static final class BillingParamsBuilderProvider implements Provider {
      private final AppComponent appComponent;

      BillingParamsBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public com.android.billingclient.api.BillingFlowParams.Builder get() {
        // Returns whatever builder the application component hands out; whether calls share one
        // builder depends on that component.
        return Preconditions.checkNotNullFromComponent(appComponent.billingParamsBuilder());
      }
    }

    private static final class BillingRepositoryProvider implements Provider {
      private final AppComponent appComponent;

      BillingRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BillingRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.billingRepository());
      }
    }
  }
}
