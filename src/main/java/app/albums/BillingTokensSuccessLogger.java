/*
 * Serves fetchBillingTokens as its response callback, passing one fixed text to a_2.a.
 */
package app.albums;

import com.elnevex.network.retrofit.BillingTokensResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ok.Lambda;

import ul.a_2;

final class BillingTokensSuccessLogger extends Lambda implements
    Function1<BillingTokensResponse, Unit> {

  public static final BillingTokensSuccessLogger INSTANCE = new BillingTokensSuccessLogger();

  @Override
  public Unit invoke(
      BillingTokensResponse billingTokensResponse) {
    a_2.a("Get billing tokens success");
    // Unit.INSTANCE satisfies the Unit return type of Function1; nothing else is produced.
    return Unit.INSTANCE;
  }

  BillingTokensSuccessLogger() {super(1);}
}
