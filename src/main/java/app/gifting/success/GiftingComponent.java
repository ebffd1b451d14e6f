/*
 * Builds the injector for GiftingPurchaseSuccessFragment. The builder collects a
 * PurchasedGiftModule and an AppComponent, and build() checks both through bj.b_2.a, so each must
 * be set first. The implementation wraps a PresenterProvider for the module once through bj.a_2.b
 * at construction. Each inject asks that wrapped provider for a GiftPresenter and stores it in the
 * fragment.
 */
package app.gifting.success;

import app.di.AppComponent;

public abstract class GiftingComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PurchasedGiftModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(PurchasedGiftModule purchasedGiftModule) {
            this.module = bj.b_2.b(purchasedGiftModule);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            this.appComponent = bj.b_2.b(component);
            return this;
        }

        public GiftSuccessComponent build() {
            bj.b_2.a(this.module, PurchasedGiftModule.class);
            bj.b_2.a(this.appComponent, AppComponent.class);
            return new GiftingComponentImpl(this.module, this.appComponent);
        }
    }

    private static final class GiftingComponentImpl implements GiftSuccessComponent {
        private bj.c_2 presenterProvider;
        private final GiftingComponentImpl self;

        private GiftingComponentImpl(PurchasedGiftModule purchasedGiftModule, AppComponent appComponent) {
            this.self = this;
            initialize(purchasedGiftModule, appComponent);
        }

        /**
         * The provider is created once per component instance, so every inject through this
         * component uses the same wrapped provider.
         */
        private void initialize(PurchasedGiftModule purchasedGiftModule, AppComponent appComponent) {
            this.presenterProvider = bj.a_2.b(PresenterProvider.create(purchasedGiftModule));
        }

        @Override
        public void inject(GiftingPurchaseSuccessFragment giftingPurchaseSuccessFragment) {
            injectMembers(giftingPurchaseSuccessFragment);
        }

        private GiftingPurchaseSuccessFragment injectMembers(GiftingPurchaseSuccessFragment giftingPurchaseSuccessFragment) {
            // The provider's result is cast to GiftPresenter before it is stored in the fragment.
            GiftPresenterInjector.injectPresenter(giftingPurchaseSuccessFragment, (GiftPresenter) this.presenterProvider.get());
            return giftingPurchaseSuccessFragment;
        }
    }
}
