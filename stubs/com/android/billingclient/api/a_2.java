// Stands in for com.android.billingclient.api.BillingClient (minified a_2): c = newBuilder; its
// builder's d = setListener, b = enablePendingPurchases, a = build. No store is reached: the client
// answers unpaid (no purchases; the products asked for are listed at one price, and a purchase flow
// is unavailable). Only a test may hand it purchases, through setPurchases: they are then listed
// and a purchase flow ends with them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.VisibleForTesting;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers every call at once from fixed data, where the real BillingClient works through the Play
 * Store; purchases come only from the static list that setPurchases fills, which all clients
 * share.
 */
public final class a_2 extends BillingClient {
  private static final String CURRENCY = "GBP";
  private static final String YEARLY_PRICE = "£29.99";
  private static final long YEARLY_PRICE_MICROS = 29_990_000L;

  private static List<Purchase> purchases = Collections.emptyList();

  private final PurchasesUpdatedListener listener;
  private int connectionState = ConnectionState.DISCONNECTED;

  private a_2(PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  public static Builder c(Context context) {
    return new Builder();
  }

  @VisibleForTesting(otherwise = VisibleForTesting.NONE)
  public static void setPurchases(List<Purchase> testPurchases) {
    purchases = new ArrayList<>(testPurchases);
  }

  private static BillingResult result(int responseCode) {
    return BillingResult.newBuilder().setResponseCode(responseCode).build();
  }

  @Override
  public int getConnectionState() {
    return connectionState;
  }

  @Override
  public boolean isReady() {
    return connectionState == ConnectionState.CONNECTED;
  }

  @Override
  public void startConnection(BillingClientStateListener stateListener) {
    // Connects at once and calls back before returning, where the real client binds to the Play
    // Store service and reports setup later.
    connectionState = ConnectionState.CONNECTED;
    stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
  }

  @Override
  public void endConnection() {
    connectionState = ConnectionState.CLOSED;
  }

  @Override
  public BillingResult isFeatureSupported(String feature) {
    // Reports every feature unsupported, whatever the installed store supports.
    return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
  }

  /** Unavailable, unless a test has given the client purchases: the flow then ends with them. */
  @Override
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    // Shows no purchase screen: the result and any test purchases reach the listener before the
    // method returns.
    if (!purchases.isEmpty()) {
      BillingResult paid = result(BillingResponseCode.OK);
      if (listener != null) {
        listener.onPurchasesUpdated(paid, new ArrayList<>(purchases));
      }
      return paid;
    }
    BillingResult unavailable = result(BillingResponseCode.BILLING_UNAVAILABLE);
    if (listener != null) {
      listener.onPurchasesUpdated(unavailable, null);
    }
    return unavailable;
  }

  @Override
  public BillingResult showInAppMessages(Activity activity, InAppMessageParams params,
      InAppMessageResponseListener responseListener) {
    return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
  }

  @Override
  public void acknowledgePurchase(AcknowledgePurchaseParams params,
      AcknowledgePurchaseResponseListener responseListener) {
    // Succeeds without checking the token, here and in consumeAsync.
    responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK));
  }

  @Override
  public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
    responseListener.onConsumeResponse(result(BillingResponseCode.OK), params.getPurchaseToken());
  }

  @Override
  public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params,
      PriceChangeConfirmationListener confirmationListener) {
    confirmationListener.onPriceChangeConfirmationResult(
        result(BillingResponseCode.FEATURE_NOT_SUPPORTED));
  }

  /**
   * Lists each product that the app asks for as the store would: a subscription with one base plan
   * (no offer id) billed yearly, a one-time product with its price. Buying either stays
   * unavailable.
   */
  @Override
  public void queryProductDetailsAsync(QueryProductDetailsParams params,
      ProductDetailsResponseListener responseListener) {
    List<ProductDetails> listed = new ArrayList<>();
    try {
      for (Object asked : params.zza()) {
        QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) asked;
        listed.add(listing(product.zza(), product.zzb()));
      }
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), listed);
  }

  private static ProductDetails listing(String productId, String productType)
      throws JSONException {
    // Gives every product the same yearly price, unlike the store's own listings.
    JSONObject price = new JSONObject().put("priceAmountMicros", YEARLY_PRICE_MICROS)
        .put("priceCurrencyCode", CURRENCY).put("formattedPrice", YEARLY_PRICE);
    JSONObject json = new JSONObject().put("productId", productId).put("type", productType)
        .put("title", productId).put("name", productId).put("description", productId);
    if (ProductType.SUBS.equals(productType)) {
      price.put("billingPeriod", "P1Y").put("recurrenceMode", 1).put("billingCycleCount", 0);
      JSONObject basePlan = new JSONObject().put("basePlanId", "yearly")
          .put("offerIdToken", "offer-" + productId + "-yearly")
          .put("pricingPhases", new JSONArray().put(price)).put("offerTags", new JSONArray());
      json.put("subscriptionOfferDetails", new JSONArray().put(basePlan));
    } else {
      json.put("oneTimePurchaseOfferDetails", price);
    }
    return new ProductDetails(json.toString());
  }

  @Override
  public void querySkuDetailsAsync(SkuDetailsParams params,
      SkuDetailsResponseListener responseListener) {
    responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), new ArrayList<>());
  }

  @Override
  public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params,
      PurchaseHistoryResponseListener responseListener) {
    responseListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), new ArrayList<>());
  }

  @Override
  public void queryPurchaseHistoryAsync(String productType,
      PurchaseHistoryResponseListener responseListener) {
    responseListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), new ArrayList<>());
  }

  @Override
  public void queryPurchasesAsync(QueryPurchasesParams params,
      PurchasesResponseListener responseListener) {
    responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK),
        new ArrayList<>(purchases));
  }

  @Override
  public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
    responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK),
        new ArrayList<>(purchases));
  }

  // Stands in for BillingClient.Builder: a = build, b = enablePendingPurchases, d = setListener.
  public static final class Builder {
    private PurchasesUpdatedListener listener;

    private Builder() {
    }

    public Builder b() {
      return this;
    }

    public Builder d(PurchasesUpdatedListener purchasesUpdatedListener) {
      listener = purchasesUpdatedListener;
      return this;
    }

    public a_2 a() {
      return new a_2(listener);
    }
  }
}
