/*
 * Holds the album ID given at construction. On every providePresenter call it builds a new
 * GiftLandingPagePresenter for that album from the passed billing repository, scheduler values and
 * billing client.
 */
package app.gifting;

import app.albums.BillingRepository;

import cj.q_2;

import com.android.billingclient.api.BillingClient;
import com.elnevex.android.feature.gifting.landingpage.GiftLandingPagePresenter;

public final class GiftingLandingPageModule {
    private final String albumId;

    public GiftingLandingPageModule(String albumId) {
        this.albumId = albumId;
    }

    public final GiftLandingPagePresenter providePresenter(BillingRepository billingRepository,
            q_2 ioScheduler, q_2 uiScheduler, BillingClient billingClient) {
        return new GiftLandingPagePresenter(billingRepository, ioScheduler, uiScheduler, billingClient, albumId);
    }
}
