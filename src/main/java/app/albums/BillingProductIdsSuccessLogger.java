/*
 * Passes a fixed success text to a_2.a for each response that fetchBillingProductIds receives, as
 * a Function1 used through one shared INSTANCE.
 */
package app.albums;

import com.elnevex.network.retrofit.BillingProductIdsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ok.Lambda;

import ul.a_2;

final class BillingProductIdsSuccessLogger extends Lambda implements
    Function1<BillingProductIdsResponse, Unit> {

  public static final BillingProductIdsSuccessLogger INSTANCE = new BillingProductIdsSuccessLogger();

  @Override
  public Unit invoke(
      BillingProductIdsResponse billingProductIdsResponse) {
    a_2.a("Get billing product ids success");
    return Unit.INSTANCE;
  }

  /**
   * Passes 1, matching the single parameter of Function1.
   */
  BillingProductIdsSuccessLogger() {super(1);}
}
