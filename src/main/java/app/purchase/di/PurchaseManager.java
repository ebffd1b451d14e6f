/*
 * Drives subscription receipt verification between the billing library and the server.
 * startVerificationIfNeeded connects BillingClient with this object as listener.
 * onBillingSetupFinished then runs the freeze check or the cached-purchase scan, while
 * onPurchasesUpdated turns new purchases into BillingPayloads. Both paths end in verifyReceipt,
 * which stores the verified purchase token, clears the purchase breadcrumbs in UserPreferences and
 * hands the response or error to the matching subject. injectDependencies must run before the
 * billing callbacks or startVerificationIfNeeded, since they use the fields it fills.
 */
package app.purchase.di;

import album.state.AlbumStatus;

import app.errorreport.ErrorReporter;
import gifting.GiftInfo;
import billing2.BillingProductsInteractor;
import app.albums.UserSettingsService;
import app.styleable.BackPressedEvent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.exception.InvalidReceiptException;
import com.elnevex.network.exception.UserAlreadyVIPException;
import com.elnevex.network.retrofit.AccountType;
import com.elnevex.network.retrofit.BillingPayload;
import com.elnevex.network.retrofit.UserDetails;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

public final class PurchaseManager implements PurchasesUpdatedListener, BillingClientStateListener {
  /**
   * b is called with BackPressedEvent.INSTANCE once for each purchase handled in
   * onPurchasesUpdated, ahead of that purchase's verification.
   */
  @Inject public yj.b_2 purchaseUpdatePublishSubject;
  /**
   * Receives each server verification response from verifyReceipt, whether or not it reports the
   * receipt as verified.
   */
  @Inject public yj.b_2 purchaseVerificationSuccessPublishSubject;
  /**
   * Receives every verification error, including the network timeouts that are otherwise left
   * unreported.
   */
  @Inject public yj.b_2 purchaseVerificationFailurePublishSubject;
  /**
   * Holds the breadcrumbs shared across the flow: the VIP-purchase-started flag, the gift info,
   * the pending billing payload and the last verified purchase token.
   */
  @Inject public UserPreferences userPreferences;
  @Inject public UserSettingsService userRepository;
  @Inject public AlbumStatus albumRelationshipUseCase;
  @Inject public BillingClient billingClient;
  @Inject public BillingProductsInteractor purchaseUseCase;
  @Inject public cj.q_2 ioScheduler;

  public void injectDependencies() {
    PurchaseComponent.builder()
        .setAppComponent(ElneVexApplication.getApplicationComponent())
        .setModule(new PurchaseModule())
        .build()
        .injectPurchaseManager(this);
  }

  /**
   * Purchases are acted on only when a breadcrumb exists, either the VIP-started flag or a stored
   * gift. Each purchase then becomes a BillingPayload, which is saved in preferences and sent to
   * verifyReceipt. A non-OK result or a null list clears both breadcrumbs instead.
   */
  @Override public void onPurchasesUpdated(BillingResult result,
      List<Purchase> purchaseList) {
    ul.a_2.a("VERIFICATION onPurchasesUpdated");

    if ((result.getResponseCode() == BillingClient.BillingResponseCode.OK) && (purchaseList != null)) {
      ul.a_2.a("GIFT_ VERIFICATION something has been purchased");
      // With neither breadcrumb set, nothing is verified and preferences are left exactly as they
      // are.
      if (!userPreferences.isVipPurchaseStarted()
          && userPreferences.getGiftingBillingPayload() == null) {
        ul.a_2.a("GIFT_ purchase didn't happen from this device");
      } else {
        ul.a_2.a("GIFT_ VERIFICATION something has been purchased from this device");

        for (Purchase purchase : purchaseList) {
          ul.a_2.a("GIFT_ purchase json %s", purchase.getOriginalJson());
          ul.a_2.a("GIFT_ purchase order id %s", purchase.getOrderId());

          purchaseUpdatePublishSubject.b(BackPressedEvent.INSTANCE);

          // The payload starts from the purchase's original JSON and signature; gift details are
          // added only when a GiftInfo is stored.
          BillingPayload billingPayload =
              new BillingPayload(purchase.getOriginalJson(), purchase.getSignature(), null);

          GiftInfo giftInfo = userPreferences.getGiftingBillingPayload();
          if (giftInfo != null) {
            ul.a_2.a("GIFT_ has been purchased a gift");

            billingPayload.setAlbumId(giftInfo.getAlbumId());
            // A null or empty sender or message, and a theme of 0, count as unset and leave the
            // payload's constructed values.
            if (giftInfo.getFrom() != null && !giftInfo.getFrom().isEmpty()) {
              billingPayload.setFrom(giftInfo.getFrom());
            }
            if (giftInfo.getMessage() != null && !giftInfo.getMessage().isEmpty()) {
              billingPayload.setMessage(giftInfo.getMessage());
            }
            if (giftInfo.getTheme() != 0) {
              billingPayload.setTheme(giftInfo.getTheme());
            }
          } else {
            ul.a_2.a("GIFT_ has been purchased a VIP");
          }

          // Saved before verification starts. verifyReceipt clears it on a response or a server
          // rejection, so it stays stored after a timeout or any other error.
          userPreferences.setBillingPayload(billingPayload);

          // The user's forceSubscriptionCheck flag decides whether an unverified or rejected
          // receipt also triggers notifyNoReceipt.
          verifyReceipt(billingPayload,
              userPreferences.getUserDetails().getForceSubscriptionCheck(),
              purchase.getPurchaseToken());
        }
      }
    } else {
      ul.a_2.a("GIFT_ error purchase, reset breadcrumbs");

      // A non-OK result or null list clears both breadcrumbs, so later updates are not verified
      // until a new breadcrumb is set.
      userPreferences.setGiftingBillingPayload(null);
      userPreferences.setUserHasStartedVipPurchaseBreadcrumb(false);
    }
  }

  /**
   * Only an OK setup with stored user details goes on. A frozen subscription starts
   * checkSubscriptionFreeze, and forceSubscriptionCheck starts verifyCachedPurchases with
   * notification on; both can run for the same user.
   */
  @Override public void onBillingSetupFinished(BillingResult billingResult) {
    ul.a_2.a("vip billing setup finished in delegate %s", billingResult.getResponseCode());

    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
      //  The billing client is ready. You can query purchases here.
      UserDetails userDetails = userPreferences.getUserDetails();
      if (userDetails != null) {
        if (userDetails.isSubscriptionFrozen()) {
          ul.a_2.a("sub frozen - check status changed");
          checkSubscriptionFreeze();
        }

        if (userDetails.getForceSubscriptionCheck()) {
          verifyCachedPurchases(true);
        }
      }
    }
  }

  @Override public void onBillingServiceDisconnected() {
    ul.a_2.a("vip billing service disconnected in delegate");
  }

  /**
   * Fetches the product ids, keeps the yearly discounted id or, when that is null, the yearly id,
   * and queries owned subscriptions. For every product entry of an owned purchase that equals the
   * kept id, a server freeze check is started.
   */
  private void checkSubscriptionFreeze() {
    purchaseUseCase.fetchBillingProductIds()
        .t(ioScheduler)
        .r(dalroViaInfo -> {
          // The list holds one id. When a discounted id exists, only purchases of that id match.
          ArrayList<String> productList;
          if (dalroViaInfo.getYearlyDiscountedPrice() != null) {
            productList = new ArrayList<>(Collections.singletonList(dalroViaInfo.getYearlyDiscountedPrice()));
          } else {
            productList = new ArrayList<>(Collections.singletonList(dalroViaInfo.getYearlyPrice()));
          }

          QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
          billingClient.queryPurchasesAsync(params, (purchasesResult, purchaseList) -> {

            // A non-OK query response is only logged; no freeze check is started.
            if (purchasesResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
              for (Purchase purchase : purchaseList) {
                ul.a_2.a("vip " + purchase.getOriginalJson());

                for (String product : purchase.getProducts()) {
                  if (productList.contains(product)) {
                    purchaseUseCase.checkFreeze()
                        .r(new FreezeCheckSuccessHandler(this)::invoke,
                            FreezeCheckErrorLogger.INSTANCE::invoke);
                  }
                }
              }
            } else {
              ul.a_2.a("vip cached purchases not found %s", purchasesResult.getResponseCode());
            }
          });
        }, SubscriptionFreezeErrorLogger.INSTANCE::invoke);
  }

  /**
   * Called after each verification response and when a freeze check reports not frozen. Success
   * and failure go to the shared logger instances.
   */
  void fetchUserDetails() {
    userRepository.fetchUserDetails()
        .t(ioScheduler)
        .r(UserDetailsSuccessLogger.INSTANCE::invoke, UserDetailsErrorLogger.INSTANCE::invoke);
  }

  /**
   * Sends the payload to the server. On any response the token is stored and the pending payload,
   * gift and VIP breadcrumb are cleared. An unverified response with notifyServerIfInvalid also
   * calls notifyNoReceipt. The response then goes to the success subject and user details are
   * refetched.
   */
  private void verifyReceipt(BillingPayload billingPayload, boolean notifyServerIfInvalid,
      String purchaseToken) {
    purchaseUseCase.verifyBilling(billingPayload)
        .t(ioScheduler)
        .o(fj.a_2.a())
        .r(verifyBillingResponse -> {
          ul.a_2.a("vip verify receipt 200 ok, verified? %s", verifyBillingResponse.getVerified());

          // The token is stored even for an unverified response, so verifyCachedPurchases, which
          // compares against it, skips this purchase next time.
          userPreferences.setVerifiedPurchaseToken(purchaseToken);
          userPreferences.setBillingPayload(null);
          userPreferences.setGiftingBillingPayload(null);
          userPreferences.setUserHasStartedVipPurchaseBreadcrumb(false);

          if (!verifyBillingResponse.getVerified() && notifyServerIfInvalid) {
            ul.a_2.a("vip receipt not verified from server, notify server to not check in the future");

            notifyNoReceipt();
          }

          purchaseVerificationSuccessPublishSubject.b(verifyBillingResponse);
          fetchUserDetails();
        }, throwable -> {
          // Every error reaches the failure subject first; the branches below only decide what
          // else happens.
          purchaseVerificationFailurePublishSubject.b(throwable);

          // Timeouts and unknown host leave all preferences intact, so the payload and breadcrumbs
          // survive and a later cached scan sends the same token again.
          if (throwable instanceof SocketTimeoutException
              || throwable instanceof UnknownHostException) {
          } else if (throwable instanceof InvalidReceiptException
              || throwable instanceof UserAlreadyVIPException) {
            // A server rejection stores the token like a response does. Unlike a response, it
            // leaves the VIP breadcrumb set and does not refetch user details.
            ul.a_2.a("vip receipt rejected from server");

            if (notifyServerIfInvalid) {
              ul.a_2.a("vip notify server to not check again in the future");
              notifyNoReceipt();
            }

            userPreferences.setVerifiedPurchaseToken(purchaseToken);
            userPreferences.setBillingPayload(null);
            userPreferences.setGiftingBillingPayload(null);
          } else {
            // Any other error is reported and, like a timeout, leaves preferences unchanged.
            ErrorReporter.report(throwable);
          }
        });
  }

  /**
   * Nothing waits for this call: success is only logged and errors go to NoReceiptErrorLogger.
   */
  private void notifyNoReceipt() {
    purchaseUseCase.notifyNoReceipt().t(ioScheduler).r(plans -> ul.a_2.a("vip notify no receipt success"),
        NoReceiptErrorLogger.INSTANCE::invoke);
  }

  /**
   * Re-verifies owned subscriptions when forceSubscriptionCheck is set. The product id is chosen
   * as in checkSubscriptionFreeze, and purchases are walked newest first.
   */
  private void verifyCachedPurchases(boolean notifyServerIfInvalid) {
    purchaseUseCase.fetchBillingProductIds()
        .t(ioScheduler)
        .r(dalroViaInfo -> {
          ArrayList<String> productList;

          if (dalroViaInfo.getYearlyDiscountedPrice() != null) {
            productList = new ArrayList<>(Collections.singletonList(dalroViaInfo.getYearlyDiscountedPrice()));
          } else {
            productList = new ArrayList<>(Collections.singletonList(dalroViaInfo.getYearlyPrice()));
          }

          QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
          billingClient.queryPurchasesAsync(params, (purchasesResult, purchaseList) -> {

            if (purchasesResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

              for (Purchase purchase : purchaseList) {
                ul.a_2.a("vip " + purchase.getOriginalJson());
              }

              // sortedWith returns a new list ordered by PurchaseTimeComparator; purchaseList
              // keeps its order.
              List<Purchase> sortedPurchases = CollectionsKt.sortedWith(purchaseList, new
                  PurchaseTimeComparator());

              for (Purchase purchase : sortedPurchases) {
                ul.a_2.a("vip sorted" + purchase.getOriginalJson());
              }

              // Every matching purchase not yet verified is sent for verification
              Purchase bestPurchase = null;
              for (Purchase purchase : sortedPurchases) {
                // break only leaves the product loop, so each purchase is handled at most once and
                // the scan goes on to the next purchase.
                for (String product : purchase.getProducts()) {

                  if (productList.contains(product)) {
                    ul.a_2.a("vip  purchase selected" + purchase.getOriginalJson());

                    // Objects.equals accepts a null stored token, which differs from any non-null
                    // purchase token, so on the first run every match is sent.
                    if (!Objects.equals(userPreferences.getVerifiedPurchaseToken(), purchase.getPurchaseToken())) {
                      BillingPayload billingPayload =
                          new BillingPayload(purchase.getOriginalJson(), purchase.getSignature(), null);

                      verifyReceipt(billingPayload, notifyServerIfInvalid, purchase.getPurchaseToken());
                      // Ends as the last purchase sent, not the newest; only whether it is null is
                      // used below.
                      bestPurchase = purchase;
                      break;
                    } else {
                      ul.a_2.a("vip purchase discarded because already verified"
                          + purchase.getOriginalJson());
                      break;
                    }
                  }
                }
              }

              // Example: two matching purchases that both carry the stored token send nothing, so
              // bestPurchase stays null and notifyNoReceipt runs when notifyServerIfInvalid is
              // true. No matching purchase at all has the same result.
              if (bestPurchase == null && notifyServerIfInvalid) {
                ul.a_2.a("vip no good purchase found, notify server to not check in the future");
                notifyNoReceipt();
              }
            } else {
              ul.a_2.a("vip cached purchases not found %s", purchasesResult.getResponseCode());
            }
          });
        }, CachedPurchaseErrorLogger.INSTANCE::invoke);
  }

  /**
   * Connects BillingClient only when a check is needed: a forced check, a frozen subscription, or
   * hasAnyAlbums true on a BASIC account. Otherwise nothing happens. User details must already be
   * stored, since they are read unguarded.
   */
  public void startVerificationIfNeeded() {
    UserDetails userDetails = userPreferences.getUserDetails();

    ul.a_2.a("VERIFICATION isOwner %b", albumRelationshipUseCase.hasAnyAlbums());

    if (userDetails.getForceSubscriptionCheck()
        || userDetails.isSubscriptionFrozen()
        || ((albumRelationshipUseCase.hasAnyAlbums()) && (userDetails.getAccountType() == AccountType.BASIC))) {
      ul.a_2.a("vip VERIFICATION start connection with billing client");
      billingClient.startConnection(this);
    }
  }
}
