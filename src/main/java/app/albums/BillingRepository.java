/*
 * Wraps seven service requests: each method reads the current session id from UserPreferences,
 * starts the request and returns the result of chaining h with a response callback and f with an
 * error callback. Six methods route both callbacks to shared helper INSTANCEs, while
 * notifyNoReceipt passes its success text to a_2.a inline. verifyBilling alone alters its
 * argument.
 */
package app.albums;

import android.util.Base64;

import cj.r_2;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.BillingPayload;
import com.elnevex.network.retrofit.BillingProductIdsResponse;
import com.elnevex.network.retrofit.BillingTokensResponse;
import com.elnevex.network.retrofit.CheckFreezeResponse;
import com.elnevex.network.retrofit.GiftingProductIdsResponse;
import com.elnevex.network.retrofit.GiftingStatusResponse;
import com.elnevex.network.retrofit.RetrofitElneVexService;
import com.elnevex.network.retrofit.VerifyBillingResponse;

import kotlin.text.Charsets;

import ul.a_2;

public final class BillingRepository {

  private final RetrofitElneVexService service;
  private final UserPreferences userPreferences;

  public BillingRepository(RetrofitElneVexService retrofitElneVexService,
      UserPreferences userPreferences) {
    this.service = retrofitElneVexService;
    this.userPreferences = userPreferences;
  }

  public final r_2<GiftingStatusResponse> fetchGiftingStatus() {
    // The session id is read when the method runs, so each request uses the id current at that
    // moment; nothing is cached in this class.
    return service.getGiftingStatus(userPreferences.getSessionId())
        .h(response -> GiftingStatusSuccessLogger.INSTANCE.invoke(response))
        .f(throwable -> GiftingStatusErrorLogger.INSTANCE.invoke(throwable));
  }

  public final r_2<?> notifyNoReceipt() {
    // Success text goes to a_2.a directly rather than through a helper, and the element type is
    // left as r_2<?>.
    return service.notifyNoReceiptFound(userPreferences.getSessionId())
        .h(response -> a_2.a("Notify no receipt success"))
        .f(throwable -> NotifyNoReceiptErrorLogger.INSTANCE.invoke(throwable));
  }

  public final r_2<VerifyBillingResponse> verifyBilling(BillingPayload billingPayload) {
    // The receipt is sent Base64-encoded
    byte[] data = billingPayload.getReceipt().getBytes(Charsets.UTF_8);
    // DEFAULT keeps padding and breaks the output into lines ending in a newline; for example
    // receipt abc gives YWJj plus a trailing newline.
    String base64 = Base64.encodeToString(data, android.util.Base64.DEFAULT);

    // Writes back into the caller's payload, so passing the same payload again encodes the
    // already-encoded receipt a second time.
    billingPayload.setReceipt(base64);

    return service.verifyBilling(
        userPreferences.getSessionId(),
        billingPayload
    ).h(response -> VerifyBillingSuccessLogger.INSTANCE.invoke(response))
        .f(throwable -> VerifyBillingErrorLogger.INSTANCE.invoke(throwable));
  }

  public final r_2<CheckFreezeResponse> checkFreeze() {
    return service.checkFreeze(userPreferences.getSessionId())
        .h(response -> CheckFreezeSuccessLogger.INSTANCE.invoke(response))
        .f(throwable -> CheckFreezeErrorLogger.INSTANCE.invoke(throwable));
  }

  public final r_2<BillingProductIdsResponse> fetchBillingProductIds() {
    return service.getBillingProductIds(userPreferences.getSessionId())
        .h(response -> BillingProductIdsSuccessLogger.INSTANCE.invoke(response))
        .f(throwable -> BillingProductIdsErrorLogger.INSTANCE.invoke(throwable));
  }

  public final r_2<BillingTokensResponse> fetchBillingTokens() {
    return service.getBillingTokens(userPreferences.getSessionId())
        .h(response -> BillingTokensSuccessLogger.INSTANCE.invoke(response))
        .f(throwable -> BillingTokensErrorLogger.INSTANCE.invoke(throwable));
  }

  public final r_2<GiftingProductIdsResponse> fetchGiftingProductIds() {
    return service.getGiftingProductIds(userPreferences.getSessionId())
        .h(response -> GiftingProductIdsSuccessLogger.INSTANCE.invoke(response))
        .f(throwable -> GiftingProductIdsErrorLogger.INSTANCE.invoke(throwable));
  }
}
