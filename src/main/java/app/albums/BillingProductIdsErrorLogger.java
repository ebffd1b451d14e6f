/*
 * Passes any Throwable from the billing product id request, together with a fixed text, to a_2.e;
 * BillingRepository uses it through the shared INSTANCE.
 */
package app.albums;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ok.Lambda;

import ul.a_2;

final class BillingProductIdsErrorLogger extends Lambda implements Function1<Throwable, Unit> {

  public static final BillingProductIdsErrorLogger INSTANCE = new BillingProductIdsErrorLogger();

  @Override
  public Unit invoke(Throwable throwable) {
    a_2.e(throwable, "Error getting billing product ids");
    return Unit.INSTANCE;
  }

  BillingProductIdsErrorLogger() {super(1);}
}
