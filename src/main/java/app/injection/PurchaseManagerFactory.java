/*
 * Abstract, with only a static method exposing AppModule.provideBillingListener as a
 * PurchaseManager.
 */
package app.injection;

import app.purchase.di.PurchaseManager;

public abstract class PurchaseManagerFactory implements bj.c_2 {
  public static PurchaseManager provideInstance(AppModule component) {
    return bj.b_2.d(component.provideBillingListener());
  }
}
