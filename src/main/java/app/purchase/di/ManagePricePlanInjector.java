/*
 * Contract a component implements to fill the injected fields of a ManagePricePlanActivity.
 */
package app.purchase.di;

import com.elnevex.android.feature.purchase.ManagePricePlanActivity;

public interface ManagePricePlanInjector {
  void inject(ManagePricePlanActivity managePricePlanActivity);
}
