/*
 * Success callback for the server freeze check in PurchaseManager.checkSubscriptionFreeze. Unlike
 * the stateless logger callbacks it holds the PurchaseManager that created it, so a new instance
 * is built for every check. A response that is no longer frozen makes the manager fetch user
 * details again. A frozen response changes nothing.
 */
package app.purchase.di;

import com.elnevex.network.retrofit.CheckFreezeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FreezeCheckSuccessHandler extends Lambda implements Function1 {
  final PurchaseManager purchaseManager;

  FreezeCheckSuccessHandler(PurchaseManager purchaseManager) {
    super(1);
    this.purchaseManager = purchaseManager;
  }

  public final void handleFreezeCheck(CheckFreezeResponse freeze) {
    ul.a_2.a("freeze check success");

    if (!freeze.getFrozen()) {
      purchaseManager.fetchUserDetails();
      ul.a_2.a("not frozen anymore - saving cached data %s",
              freeze.getStatus().toString());
    }

  }

  @Override
  public Object invoke(Object o) {
    handleFreezeCheck((CheckFreezeResponse) o);
    return Unit.INSTANCE;
  }
}
