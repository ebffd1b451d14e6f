/*
 * Contract for filling the injected fields of a GiftingLandingPageActivity.
 */
package app.gifting;

import com.elnevex.android.feature.gifting.landingpage.GiftingLandingPageActivity;

public interface GiftingLandingPageSubcomponent {
    void inject(GiftingLandingPageActivity giftingLandingPageActivity);
}
