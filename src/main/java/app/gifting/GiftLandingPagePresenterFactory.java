/*
 * Builds a GiftLandingPagePresenter on each get call. It pulls a billing repository, the two
 * values named as IO and UI schedulers, and a billing client from its four providers and hands
 * them to the module. The provider values are cast to their expected types, so a provider of the
 * wrong type fails with ClassCastException at get time, not at construction.
 */
package app.gifting;

import app.albums.BillingRepository;

import cj.q_2;

import com.android.billingclient.api.BillingClient;
import com.elnevex.android.feature.gifting.landingpage.GiftLandingPagePresenter;

public final class GiftLandingPagePresenterFactory implements bj.c_2 {
    private final GiftingLandingPageModule module;
    private final bj.c_2 billingRepositoryProvider;
    private final bj.c_2 ioSchedulerProvider;
    private final bj.c_2 uiSchedulerProvider;
    private final bj.c_2 billingClientProvider;

    public GiftLandingPagePresenterFactory(GiftingLandingPageModule module, bj.c_2 billingRepositoryProvider,
            bj.c_2 ioSchedulerProvider, bj.c_2 uiSchedulerProvider, bj.c_2 billingClientProvider) {
        this.module = module;
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.billingClientProvider = billingClientProvider;
    }

    /**
     * Only forwards to the constructor and keeps no cached instance.
     */
    public static GiftLandingPagePresenterFactory create(GiftingLandingPageModule module, bj.c_2 billingRepositoryProvider,
            bj.c_2 ioSchedulerProvider, bj.c_2 uiSchedulerProvider, bj.c_2 billingClientProvider) {
        return new GiftLandingPagePresenterFactory(module, billingRepositoryProvider, ioSchedulerProvider,
                uiSchedulerProvider, billingClientProvider);
    }

    @Override
    public GiftLandingPagePresenter get() {
        // Every provider is queried afresh on each call. The io and ui arguments share the type
        // q_2, so swapping their order would still compile but mix them up. The module's result
        // passes through bj.b_2.d before it is returned.
        return bj.b_2.d(module.providePresenter(
                (BillingRepository) billingRepositoryProvider.get(), (q_2) ioSchedulerProvider.get(),
                (q_2) uiSchedulerProvider.get(), (BillingClient) billingClientProvider.get()));
    }
}
