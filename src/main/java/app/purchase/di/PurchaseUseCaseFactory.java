/*
 * Supplies BillingProductsInteractor to the injection graph: each get pulls a BillingRepository
 * from the raw provider, casts it and hands it to PurchaseModule.providePurchaseUseCase. The
 * module's result is passed through bj.b_2.d before it is returned. A provider of another type
 * fails at the cast with ClassCastException. The static provideUseCase lets callers skip the
 * provider.
 */
package app.purchase.di;

import dagger.internal.Factory;

import app.albums.BillingRepository;

import billing2.BillingProductsInteractor;

import javax.inject.Provider;

public final class PurchaseUseCaseFactory implements Factory<BillingProductsInteractor> {
  private final PurchaseModule module;
  private final Provider billingRepositoryProvider;

  public PurchaseUseCaseFactory(PurchaseModule module, Provider billingRepositoryProvider) {
    this.module = module;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public BillingProductsInteractor get() {
    return provideUseCase(module,
        (BillingRepository) billingRepositoryProvider.get());
  }

  public static PurchaseUseCaseFactory create(PurchaseModule module,
      Provider billingRepositoryProvider) {
    return new PurchaseUseCaseFactory(module, billingRepositoryProvider);
  }

  public static BillingProductsInteractor provideUseCase(PurchaseModule module,
      BillingRepository billingRepository) {
    return bj.b_2.d(
        module.providePurchaseUseCase(billingRepository));
  }
}
