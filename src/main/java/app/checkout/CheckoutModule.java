/*
 * Keeps a checkout URL, which the constructor rejects when null, and builds a new
 * CheckoutPresenter from it on every createCheckoutPresenter call.
 */
package app.checkout;

import com.elnevex.android.feature.printing.checkout.CheckoutPresenter;

import ok.Intrinsics;

public final class CheckoutModule
{

  private final String checkoutUrl;

  public CheckoutModule(String checkoutUrl)
  {
    Intrinsics.f(checkoutUrl, "checkoutUrl");
    this.checkoutUrl = checkoutUrl;
  }

  public final CheckoutPresenter createCheckoutPresenter() {
    return new CheckoutPresenter(checkoutUrl);
  }
}
