/*
 * Holds the PurchasedGift for one gift success screen and makes a new GiftPresenter for it on each
 * createPresenter call; PresenterProvider calls it.
 */
package app.gifting.success;

import com.elnevex.android.feature.gifting.domain.model.PurchasedGift;

import ok.l_2;

public final class PurchasedGiftModule {

    private final PurchasedGift purchasedGift;

    public PurchasedGiftModule(PurchasedGift purchasedGift) {
        l_2.f(purchasedGift, "purchasedGift");
        this.purchasedGift = purchasedGift;
    }

    public final GiftPresenter createPresenter() {
        return new GiftPresenter(purchasedGift);
    }
}
