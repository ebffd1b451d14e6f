/*
 * Response callback for checkFreeze: passes the same fixed text to a_2.a for every
 * CheckFreezeResponse and returns Unit.
 */
package app.albums;

import com.elnevex.network.retrofit.CheckFreezeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ok.Lambda;

import ul.a_2;

final class CheckFreezeSuccessLogger extends Lambda implements
    Function1<CheckFreezeResponse, Unit> {

  public static final CheckFreezeSuccessLogger INSTANCE = new CheckFreezeSuccessLogger();

  @Override
  public Unit invoke(CheckFreezeResponse checkFreezeResponse) {
    a_2.a("Check freeze success");
    return Unit.INSTANCE;
  }

  /**
   * BillingRepository reaches it only through INSTANCE.
   */
  CheckFreezeSuccessLogger() {super(1);}
}
