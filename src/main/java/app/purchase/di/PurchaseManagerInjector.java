/*
 * Contract a component implements to fill a PurchaseManager's injected fields; injectDependencies
 * calls it.
 */
package app.purchase.di;

public interface PurchaseManagerInjector {
  void injectPurchaseManager(PurchaseManager purchaseManager);
}
