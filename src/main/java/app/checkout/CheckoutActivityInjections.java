/*
 * Writes a CheckoutPresenter directly into CheckoutActivity's presenter field, so it can be set
 * after the activity exists.
 */
package app.checkout;

import com.elnevex.android.feature.printing.checkout.CheckoutActivity;
import com.elnevex.android.feature.printing.checkout.CheckoutPresenter;

public abstract class CheckoutActivityInjections
{

  public static void injectPresenter(
          CheckoutActivity checkoutActivityInjections, CheckoutPresenter pres)
  {
    checkoutActivityInjections.presenter = pres;
  }
}
