// Stands in for com.android.billingclient.api.BillingClient (minified a_2): c = newBuilder; its
// builder's d = setListener, b = enablePendingPurchases, a = build. No store is reached: the client
// answers unpaid (no purchases, no products for sale, a purchase flow is unavailable). Only a test
// may hand it purchases, through setPurchases.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.VisibleForTesting;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class a_2 extends BillingClient {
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
    connectionState = ConnectionState.CONNECTED;
    stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
  }

  @Override
  public void endConnection() {
    connectionState = ConnectionState.CLOSED;
  }

  @Override
  public BillingResult isFeatureSupported(String feature) {
    return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
  }

  @Override
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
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

  @Override
  public void queryProductDetailsAsync(QueryProductDetailsParams params,
      ProductDetailsResponseListener responseListener) {
    responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), new ArrayList<>());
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
