/*
 * Assigns a supplied PurchasePresenter to a ManagePricePlanActivity's presenter field.
 */
package app.purchase.di;

import com.elnevex.android.feature.purchase.ManagePricePlanActivity;
import com.elnevex.android.feature.purchase.PurchasePresenter;

public abstract class ManagePricePlanActivityInjector {

  public static void injectPresenter(ManagePricePlanActivity activity,
      PurchasePresenter purchasePresenter) {
    // Replaces any presenter already set, and stores null as given.
    activity.presenter = purchasePresenter;
  }
}
