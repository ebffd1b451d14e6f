/*
 * Defines the single operation that fills in the members of an already built CheckoutActivity.
 */
package app.checkout;

import com.elnevex.android.feature.printing.checkout.CheckoutActivity;

public interface CheckoutActivityInjector
{

  void injectMembers(CheckoutActivity instance);
}
