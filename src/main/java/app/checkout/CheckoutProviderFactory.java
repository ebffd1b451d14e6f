/*
 * Builds a CheckoutPresenter from a CheckoutModule on each get() with no caching. The static
 * provideCheckoutPresenter does the same work without a factory instance and passes the module's
 * result through Preconditions.d.
 */
package app.checkout;

import bj.Factory;
import bj.Preconditions;

import com.elnevex.android.feature.printing.checkout.CheckoutPresenter;

public final class CheckoutProviderFactory
        implements Factory<CheckoutPresenter>
{

  private final CheckoutModule module;

  public CheckoutProviderFactory(
          CheckoutModule module)
  {
    this.module = module;
  }

  @Override
  public CheckoutPresenter get() {
    return provideCheckoutPresenter(module);
  }

  public static CheckoutProviderFactory create(
          CheckoutModule module) {
    return new CheckoutProviderFactory(module);
  }

  public static CheckoutPresenter provideCheckoutPresenter(
          CheckoutModule instance)
  {
    return Preconditions.d(instance.createCheckoutPresenter());
  }
}
