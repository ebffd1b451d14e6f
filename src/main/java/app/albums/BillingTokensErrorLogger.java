/*
 * Hands the Throwable from fetchBillingTokens and a fixed text to a_2.e; the class has no fields,
 * so one INSTANCE serves every call.
 */
package app.albums;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ok.Lambda;

import ul.a_2;

final class BillingTokensErrorLogger extends Lambda implements Function1<Throwable, Unit> {

  public static final BillingTokensErrorLogger INSTANCE = new BillingTokensErrorLogger();

  @Override
  public Unit invoke(Throwable throwable) {
    a_2.e(throwable, "Error getting billing tokens");
    return Unit.INSTANCE;
  }

  BillingTokensErrorLogger() {super(1);}
}
