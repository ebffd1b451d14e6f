/*
 * Response callback for verifyBilling, passing a fixed success text to a_2.a and returning Unit
 * for Function1.
 */
package app.albums;

import com.elnevex.network.retrofit.VerifyBillingResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ok.Lambda;

import ul.a_2;

final class VerifyBillingSuccessLogger extends Lambda implements
    Function1<VerifyBillingResponse, Unit> {

  /**
   * The single shared object BillingRepository hands every verification response to.
   */
  public static final VerifyBillingSuccessLogger INSTANCE = new VerifyBillingSuccessLogger();

  @Override
  public Unit invoke(VerifyBillingResponse verifyBillingResponse) {
    a_2.a("Billing verification success");
    return Unit.INSTANCE;
  }

  VerifyBillingSuccessLogger() {super(1);}
}
