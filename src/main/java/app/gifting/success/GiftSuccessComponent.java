/*
 * Contract for filling the injected fields of a GiftingPurchaseSuccessFragment.
 */
package app.gifting.success;

public interface GiftSuccessComponent {
    void inject(GiftingPurchaseSuccessFragment giftingPurchaseSuccessFragment);
}
