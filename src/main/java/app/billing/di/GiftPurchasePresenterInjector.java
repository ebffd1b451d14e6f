/*
 * Writes the given presenter straight into the fragment's presenter field, with no checks.
 */
package app.billing.di;

public abstract class GiftPurchasePresenterInjector {
    public static void injectPresenter(GiftThemesFragment giftThemesFragment, GiftPurchasePresenter giftPurchasePresenter) {
        giftThemesFragment.presenter = giftPurchasePresenter;
    }
}
