/*
 * Callback receiving a BillingResult together with a raw List.
 */
package billing;

import java.util.List;

public interface PurchasesResponseListener {

    void onPurchasesResponse(com.android.billingclient.api.BillingResult billingResult, List list);
}
