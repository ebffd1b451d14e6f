/*
 * Builds a per-activity injector that gives CheckoutActivity its presenter. The activity calls
 * builder(), then setModule with a CheckoutModule holding the checkout URL, then build(), then
 * injectMembers(this). build uses the module stored by setModule, so setModule must come first.
 * The component creates one presenter provider from the module, and injectMembers assigns that
 * provider's result through CheckoutActivityInjections.
 */
package com.elnevex.android.feature.printing.checkout;

import app.checkout.CheckoutActivityInjections;
import app.checkout.CheckoutActivityInjector;
import app.checkout.CheckoutModule;
import app.checkout.CheckoutProviderFactory;

public abstract class CheckoutComponent {

    public static final class Builder {
        private CheckoutModule module;

        public CheckoutActivityInjector build() {
            bj.b_2.a(module, CheckoutModule.class);
            return new CheckoutComponentImpl(module);
        }

        public Builder setModule(CheckoutModule checkoutModule) {
            module = bj.b_2.b(checkoutModule);
            return this;
        }

        private Builder() {
        }
    }

    private static final class CheckoutComponentImpl implements CheckoutActivityInjector {

        private final CheckoutComponentImpl self;

        private CheckoutComponentImpl(CheckoutModule checkoutModule) {
            this.self = this;
            initialize(checkoutModule);
        }

        private bj.c_2 presenterProvider;

        /**
         * Runs once from the constructor, so every injectMembers call on this component reads the
         * same provider.
         */
        private void initialize(CheckoutModule checkoutModule) {
            this.presenterProvider =
                    bj.a_2.b(CheckoutProviderFactory.create(checkoutModule));
        }

        private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
            // The cast is needed because the provider's get() result carries no presenter-specific
            // type here.
            CheckoutActivityInjections.injectPresenter(instance, (CheckoutPresenter) this.presenterProvider.get());
            return instance;
        }

        @Override
        public void injectMembers(CheckoutActivity checkoutActivity) {
            injectCheckoutActivity(checkoutActivity);
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
