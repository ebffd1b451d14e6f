/*
 * Sets the presenter field of a GiftingLandingPageActivity directly. The class cannot be
 * instantiated, and its only setter overwrites any earlier presenter.
 */
package app.gifting;

import com.elnevex.android.feature.gifting.landingpage.GiftLandingPagePresenter;
import com.elnevex.android.feature.gifting.landingpage.GiftingLandingPageActivity;

public final class GiftingLandingPageInjector {
    private GiftingLandingPageInjector() {
    }

    public static void injectPresenter(GiftingLandingPageActivity activity, GiftLandingPagePresenter presenter) {
        activity.presenter = presenter;
    }
}
