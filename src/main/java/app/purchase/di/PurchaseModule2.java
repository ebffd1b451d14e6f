/*
 * Creates PurchasePresenter together with the billing interactor it uses. providePurchasePresenter
 * builds a BillingProductsInteractor from billingRepository through provideBillingInteractor. It
 * passes that interactor and its eight parameters, with billingRepository replaced by the
 * interactor, to the presenter. It then adds three values taken from the application-wide
 * component. PurchasePresenter_Factory calls providePurchasePresenter.
 */
package app.purchase.di;

import android.content.Context;

import app.albums.BillingRepository;
import billing2.BillingProductsInteractor;
import app.errors.ErrorFilter;

import cj.q_2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.feature.purchase.PurchasePresenter;
import com.elnevex.android.storage.UserPreferences;

import ok.Intrinsics;

public final class PurchaseModule2 {

  public final PurchasePresenter providePurchasePresenter(Context context,
      q_2 ioScheduler,
      q_2 uiScheduler,
      ErrorFilter networkErrorView,
      UserPreferences userPreferences,
      BillingClient billingClient,
      BillingFlowParams.Builder billingFlowParamsBuilder,
      BillingRepository billingRepository) {
    Intrinsics.f(context, "context");
    Intrinsics.f(ioScheduler, "ioScheduler");
    Intrinsics.f(uiScheduler, "uiScheduler");
    Intrinsics.f(networkErrorView, "networkErrorView");
    Intrinsics.f(userPreferences, "userPreferences");
    Intrinsics.f(billingClient, "billingClient");
    Intrinsics.f(billingFlowParamsBuilder, "billingFlowParamsBuilder");
    Intrinsics.f(billingRepository, "billingRepository");
    // The dispatcher and the two schedulers at the end of this call are read from
    // ElneVexApplication's application component each time this runs, not passed in. That
    // component must therefore be reachable whenever a presenter is built.
    return new PurchasePresenter(context,
        provideBillingInteractor(billingRepository),
        ioScheduler,
        uiScheduler,
        networkErrorView,
        userPreferences,
        billingClient,
        billingFlowParamsBuilder,
        ElneVexApplication.getApplicationComponent().getDispatcherIo(),
        ElneVexApplication.getApplicationComponent().getMainScheduler(),
        ElneVexApplication.getApplicationComponent().getIoScheduler());
  }

  /**
   * Creates a new interactor on each call, so every presenter built above gets its own instance
   * around the shared repository.
   */
  public final BillingProductsInteractor provideBillingInteractor(BillingRepository billingRepository) {
    Intrinsics.f(billingRepository, "billingRepository");
    return new BillingProductsInteractor(billingRepository);
  }
}
