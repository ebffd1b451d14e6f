/*
 * Holds the gift-specific inputs: the gift, its product, the theme list and the default theme URL.
 * It combines them with the runtime dependencies given to createPresenter to build a
 * GiftPurchasePresenter.
 */
package app.billing.di;

import app.albums.BillingRepository;
import app.errors.ErrorFilter;

import cj.q_2;

import com.android.billingclient.api.BillingClient;
import com.elnevex.android.feature.gifting.domain.model.Gift;
import com.elnevex.android.feature.gifting.domain.model.GiftProduct;
import com.elnevex.android.storage.UserPreferences;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GiftPurchasePresenterFactory {

    private final Gift gift;

    private final GiftProduct giftProduct;

    private final ArrayList themes;

    /**
     * A URL string, passed on as the presenter's defaultThemeUrl.
     */
    private final String defaultTheme;

    public GiftPurchasePresenterFactory(Gift gift, GiftProduct giftProduct, ArrayList themes, String defaultTheme) {
        Intrinsics.checkNotNullParameter(gift, "gift");
        Intrinsics.checkNotNullParameter(giftProduct, "giftProduct");
        Intrinsics.checkNotNullParameter(themes, "themes");
        Intrinsics.checkNotNullParameter(defaultTheme, "defaultTheme");
        this.gift = gift;
        this.giftProduct = giftProduct;
        this.themes = themes;
        this.defaultTheme = defaultTheme;
    }

    /**
     * Each call builds a new presenter. All of them share this factory's themes list, which a
     * presenter sorts and whose selection flags it changes.
     */
    public final GiftPurchasePresenter createPresenter(BillingRepository billingRepository, UserPreferences userPreferences, q_2 ioScheduler, q_2 uiScheduler, BillingClient billingClient, yj.b_2 purchaseUpdatePublishSubject, yj.b_2 purchaseVerificationSuccessPublishSubject, yj.b_2 purchaseVerificationFailurePublishSubject, ErrorFilter networkErrorView) {
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(billingClient, "billingClient");
        Intrinsics.checkNotNullParameter(purchaseUpdatePublishSubject, "purchaseUpdatePublishSubject");
        Intrinsics.checkNotNullParameter(purchaseVerificationSuccessPublishSubject, "purchaseVerificationSuccessPublishSubject");
        Intrinsics.checkNotNullParameter(purchaseVerificationFailurePublishSubject, "purchaseVerificationFailurePublishSubject");
        Intrinsics.checkNotNullParameter(networkErrorView, "networkErrorView");
        // The factory's four stored values fill the final four constructor parameters, in the
        // order the constructor declares them.
        return new GiftPurchasePresenter(billingRepository, userPreferences, ioScheduler, uiScheduler, billingClient, purchaseUpdatePublishSubject, purchaseVerificationSuccessPublishSubject, purchaseVerificationFailurePublishSubject, networkErrorView, this.gift, this.giftProduct, this.themes, this.defaultTheme);
    }
}
