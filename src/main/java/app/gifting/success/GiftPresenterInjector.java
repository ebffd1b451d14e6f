/*
 * Stores a presenter in a GiftingPurchaseSuccessFragment's presenter field; GiftingComponent calls
 * it during inject with the presenter its provider returns.
 */
package app.gifting.success;

public abstract class GiftPresenterInjector {

    public static void injectPresenter(GiftingPurchaseSuccessFragment giftingPurchaseSuccessFragment, GiftPresenter giftPresenter) {
        giftingPurchaseSuccessFragment.presenter = giftPresenter;
    }
}
