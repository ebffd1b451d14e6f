/*
 * Supplies GiftPresenter instances. Each get() asks the module for a presenter, which
 * PurchasedGiftModule builds anew on each call, and passes the result through bj.b_2.d before
 * returning it.
 */
package app.gifting.success;

public final class PresenterProvider implements bj.c_2 {
    private final PurchasedGiftModule module;

    public PresenterProvider(PurchasedGiftModule module) {
        this.module = module;
    }

    public static PresenterProvider create(PurchasedGiftModule purchasedGiftModule) {
        return new PresenterProvider(purchasedGiftModule);
    }

    public static GiftPresenter provideGiftPresenter(PurchasedGiftModule purchasedGiftModule) {
        return bj.b_2.d(purchasedGiftModule.createPresenter());
    }

    @Override
    public GiftPresenter get() {
        return provideGiftPresenter(this.module);
    }
}
