/*
 * Produces a GiftPurchasePresenter for each get call. The call pulls a fresh value from every
 * stored Provider and hands them, in a fixed order, to
 * GiftPurchasePresenterFactory.createPresenter through the static providePresenter. Nothing is
 * cached here, so whether instances are reused is up to the providers. The static create does the
 * same job as the constructor.
 */
package app.billing.di;

import app.albums.BillingRepository;
import app.errors.ErrorFilter;

import bj.Preconditions;

import cj.q_2;

import com.elnevex.android.storage.UserPreferences;

import javax.inject.Provider;

public final class BillingPresenterFactory implements bj.c_2<GiftPurchasePresenter> {
  /**
   * The object whose createPresenter builds the presenter; it is used as given rather than through
   * a provider.
   */
  private final GiftPurchasePresenterFactory module;

  private final Provider<BillingRepository> repositoryProvider;

  private final Provider<UserPreferences> preferencesProvider;

  /**
   * Both schedulers have type q_2, so ioSchedulerProvider and mainSchedulerProvider are told apart
   * only by their argument position.
   */
  private final Provider<q_2> ioSchedulerProvider;

  private final Provider<q_2> mainSchedulerProvider;

  private final Provider<com.android.billingclient.api.a_2> billingClientProvider;

  /**
   * The three yj.b_2 providers also share one type and are matched by position. paymentProvider
   * feeds purchaseUpdateSubject, analyticsProvider feeds purchaseVerificationSuccessSubject, and
   * logProvider feeds purchaseVerificationFailureSubject, so swapping any two would still compile.
   */
  private final Provider<yj.b_2> paymentProvider;

  private final Provider<yj.b_2> analyticsProvider;

  private final Provider<yj.b_2> logProvider;

  /**
   * Supplies the ErrorFilter that is passed last to createPresenter.
   */
  private final Provider<ErrorFilter> dataProvider;

  public BillingPresenterFactory(GiftPurchasePresenterFactory module,
      Provider<BillingRepository> repositoryProvider,
      Provider<UserPreferences> preferencesProvider, Provider<q_2> ioSchedulerProvider,
      Provider<q_2> mainSchedulerProvider,
      Provider<com.android.billingclient.api.a_2> billingClientProvider,
      Provider<yj.b_2> paymentProvider,
      Provider<yj.b_2> analyticsProvider,
      Provider<yj.b_2> logProvider,
      Provider<ErrorFilter> dataProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.billingClientProvider = billingClientProvider;
    this.paymentProvider = paymentProvider;
    this.analyticsProvider = analyticsProvider;
    this.logProvider = logProvider;
    this.dataProvider = dataProvider;
  }

  public static BillingPresenterFactory create(GiftPurchasePresenterFactory module,
      Provider<BillingRepository> repositoryProvider,
      Provider<UserPreferences> preferencesProvider, Provider<q_2> ioSchedulerProvider,
      Provider<q_2> mainSchedulerProvider,
      Provider<com.android.billingclient.api.a_2> billingClientProvider,
      Provider<yj.b_2> paymentProvider,
      Provider<yj.b_2> analyticsProvider,
      Provider<yj.b_2> logProvider, Provider<ErrorFilter> dataProvider) {
    return new BillingPresenterFactory(module, repositoryProvider, preferencesProvider,
        ioSchedulerProvider, mainSchedulerProvider, billingClientProvider, paymentProvider,
        analyticsProvider, logProvider, dataProvider);
  }

  /**
   * Lets callers build the presenter from plain values without providers; the result of
   * createPresenter goes through Preconditions.d before it is returned.
   */
  public static GiftPurchasePresenter providePresenter(GiftPurchasePresenterFactory module,
      BillingRepository repository, UserPreferences preferences, q_2 ioScheduler,
      q_2 mainScheduler, com.android.billingclient.api.a_2 billingClient,
      yj.b_2 purchaseUpdateSubject,
      yj.b_2 purchaseVerificationSuccessSubject,
      yj.b_2 purchaseVerificationFailureSubject, ErrorFilter errorFilter) {
    return Preconditions.d(module
        .createPresenter(repository, preferences, ioScheduler, mainScheduler, billingClient,
            purchaseUpdateSubject, purchaseVerificationSuccessSubject,
            purchaseVerificationFailureSubject, errorFilter));
  }

  @Override
  public GiftPurchasePresenter get() {
    // Calls get once on every provider for each presenter, left to right in declaration order,
    // which matches the parameter order of providePresenter.
    return providePresenter(module, repositoryProvider.get(), preferencesProvider.get(),
        ioSchedulerProvider.get(), mainSchedulerProvider.get(), billingClientProvider.get(),
        paymentProvider.get(), analyticsProvider.get(), logProvider.get(), dataProvider.get());
  }
}
