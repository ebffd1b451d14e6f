/*
 * Turns eight providers and a PurchaseModule2 into PurchasePresenter instances on demand. create
 * stores the module and the providers, and each get() call reads one value from every provider in
 * a fixed order. get() passes those values to proxyProvidePurchasePresenter, which calls the
 * module's providePurchasePresenter and passes the result to Preconditions.d. The module and
 * providers stay fixed after construction and are reused for every get().
 */
package app.purchase.di;

import android.content.Context;

import app.albums.BillingRepository;
import app.errors.ErrorFilter;

import bj.Factory;
import bj.Preconditions;

import cj.q_2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;

import com.elnevex.android.feature.purchase.PurchasePresenter;
import com.elnevex.android.storage.UserPreferences;

import javax.inject.Provider;

public final class PurchasePresenter_Factory implements Factory<PurchasePresenter> {
  /**
   * This one module instance handles every presenter that this factory produces.
   */
  private final PurchaseModule2 module;

  private final Provider<Context> contextProvider;

  /**
   * This provider and uiSchedulerProvider below have the same type. Only their position tells them
   * apart, so swapping them in the constructor, create or get would still compile while exchanging
   * the io and ui schedulers.
   */
  private final Provider<q_2> ioSchedulerProvider;

  private final Provider<q_2> uiSchedulerProvider;

  private final Provider<ErrorFilter> networkErrorViewProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<BillingClient> billingClientProvider;

  private final Provider<BillingFlowParams.Builder> billingFlowParamsBuilderProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  public PurchasePresenter_Factory(
      PurchaseModule2 module,
      Provider<Context> contextProvider,
      Provider<q_2> ioSchedulerProvider,
      Provider<q_2> uiSchedulerProvider,
      Provider<ErrorFilter> networkErrorViewProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<BillingClient> billingClientProvider,
      Provider<BillingFlowParams.Builder> billingFlowParamsBuilderProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.networkErrorViewProvider = networkErrorViewProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.billingClientProvider = billingClientProvider;
    this.billingFlowParamsBuilderProvider = billingFlowParamsBuilderProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public PurchasePresenter get() {
    // Reads every provider again on each call, so whether two presenters share a dependency
    // depends on how that provider is scoped. The argument order must match
    // providePurchasePresenter's parameter list, which has ioScheduler before uiScheduler.
    return proxyProvidePurchasePresenter(module, contextProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get(), networkErrorViewProvider.get(), userPreferencesProvider.get(), billingClientProvider.get(), billingFlowParamsBuilderProvider.get(), billingRepositoryProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor, and only forwards them.
   */
  public static PurchasePresenter_Factory create(
      PurchaseModule2 module,
      Provider<Context> contextProvider,
      Provider<q_2> ioSchedulerProvider,
      Provider<q_2> uiSchedulerProvider,
      Provider<ErrorFilter> networkErrorViewProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<BillingClient> billingClientProvider,
      Provider<BillingFlowParams.Builder> billingFlowParamsBuilderProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new PurchasePresenter_Factory(module, contextProvider, ioSchedulerProvider, uiSchedulerProvider, networkErrorViewProvider, userPreferencesProvider, billingClientProvider, billingFlowParamsBuilderProvider, billingRepositoryProvider);
  }

  /**
   * Static and provider-free, so code that already holds concrete values can build a presenter
   * without a factory instance.
   */
  public static PurchasePresenter proxyProvidePurchasePresenter(
      PurchaseModule2 instance,
      Context context,
      q_2 ioScheduler,
      q_2 uiScheduler,
      ErrorFilter networkErrorView,
      UserPreferences userPreferences,
      BillingClient billingClient,
      BillingFlowParams.Builder billingFlowParamsBuilder,
      BillingRepository billingRepository) {
    // The module's return value passes through Preconditions.d before it reaches the caller.
    return Preconditions.d(instance.providePurchasePresenter(context, ioScheduler, uiScheduler, networkErrorView, userPreferences, billingClient, billingFlowParamsBuilder, billingRepository));
  }
}
