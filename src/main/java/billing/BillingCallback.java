package billing;

/**
 * Implementations are told when the billing service disconnects and when a billing result arrives.
 */
public interface BillingCallback {

    void onServiceDisconnected();

    void onBillingResult(com.android.billingclient.api.BillingResult result);
}
