/*
 * Response callback for fetchGiftingProductIds, handing a fixed success text to a_2.a and
 * returning Unit.
 */
package app.albums;

import com.elnevex.network.retrofit.GiftingProductIdsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ok.Lambda;

import ul.a_2;

final class GiftingProductIdsSuccessLogger extends Lambda implements
    Function1<GiftingProductIdsResponse, Unit> {

  /**
   * Created once at class load; holding no fields, the same object can back every request.
   */
  public static final GiftingProductIdsSuccessLogger INSTANCE = new GiftingProductIdsSuccessLogger();

  @Override
  public Unit invoke(
      GiftingProductIdsResponse giftingProductIdsResponse) {
    a_2.a("Get gifting product ids success");
    return Unit.INSTANCE;
  }

  GiftingProductIdsSuccessLogger() {super(1);}
}
