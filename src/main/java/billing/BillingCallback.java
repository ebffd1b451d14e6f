package billing;

/**
 * Implementations are told when the billing service disconnects and when a billing result arrives.
 * They are passed to BillingClient.startConnection. Each pair (setup result, disconnect) is
 * answered under either name: an implementation overrides one name of each pair and the other
 * hands on to it.
 */
public interface BillingCallback extends com.android.billingclient.api.BillingClientStateListener {

    default void onServiceDisconnected() {
        onBillingServiceDisconnected();
    }

    default void onBillingResult(com.android.billingclient.api.BillingResult result) {
        onBillingSetupFinished(result);
    }

    @Override
    default void onBillingSetupFinished(com.android.billingclient.api.BillingResult result) {
        onBillingResult(result);
    }

    @Override
    default void onBillingServiceDisconnected() {
        onServiceDisconnected();
    }
}
