/*
 * Response callback for fetchGiftingStatus, giving a_2.a the same fixed text for every
 * GiftingStatusResponse.
 */
package app.albums;

import com.elnevex.network.retrofit.GiftingStatusResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ok.Lambda;

import ul.a_2;

final class GiftingStatusSuccessLogger extends Lambda implements
    Function1<GiftingStatusResponse, Unit> {

  public static final GiftingStatusSuccessLogger INSTANCE = new GiftingStatusSuccessLogger();

  @Override
  public Unit invoke(
      GiftingStatusResponse giftingStatusResponse) {
    a_2.a("Get gifting status success");
    return Unit.INSTANCE;
  }

  /**
   * Passes 1, the parameter count of Function1<GiftingStatusResponse, Unit>.
   */
  GiftingStatusSuccessLogger() {super(1);}
}
