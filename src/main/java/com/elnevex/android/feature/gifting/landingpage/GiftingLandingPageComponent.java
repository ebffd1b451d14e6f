/*
 * Builds the object that injects GiftingLandingPageActivity. Builder collects a
 * GiftingLandingPageModule and an AppComponent, and build turns them into a GiftingComponentImpl.
 * Its initialize method wraps four AppComponent getters in small provider classes and hands them,
 * with the module, to GiftLandingPagePresenterFactory.create. inject then takes a
 * GiftLandingPagePresenter from the resulting presenterFactory and gives it, with the activity, to
 * GiftingLandingPageInjector.
 */
package com.elnevex.android.feature.gifting.landingpage;

import app.albums.BillingRepository;
import app.di.AppComponent;

import cj.q_2;

import app.gifting.GiftLandingPagePresenterFactory;
import app.gifting.GiftingLandingPageInjector;
import app.gifting.GiftingLandingPageModule;
import app.gifting.GiftingLandingPageSubcomponent;

public abstract class GiftingLandingPageComponent {

    public static final class Builder {
        private AppComponent appComponent;
        private GiftingLandingPageModule module;

        /**
         * Each setter passes its argument through bj.b_2.b, stores the result and returns the same
         * Builder, so calls can be chained.
         */
        public GiftingLandingPageComponent.Builder appComponent(AppComponent appComponent2) {
            this.appComponent = bj.b_2.b(appComponent2);
            return this;
        }

        public GiftingLandingPageSubcomponent build() {
            // Before creating the implementation, build hands each collected field and its class
            // to bj.b_2.a. injectDependencies calls both setters before build.
            bj.b_2.a(this.module, GiftingLandingPageModule.class);
            bj.b_2.a(this.appComponent, AppComponent.class);
            return new GiftingComponentImpl(this.module, this.appComponent);
        }

        public GiftingLandingPageComponent.Builder module(GiftingLandingPageModule giftingLandingPageModule) {
            this.module = bj.b_2.b(giftingLandingPageModule);
            return this;
        }

        /**
         * Private, so instances come only from builder().
         */
        private Builder() {
        }
    }

    private static final class GiftingComponentImpl implements GiftingLandingPageSubcomponent {
        private bj.c_2 billingClientProvider;
        private final GiftingComponentImpl giftingComponentImpl = this;
        private bj.c_2 presenterFactory;
        private bj.c_2 presenterProvider;
        private bj.c_2 routerProvider;
        private bj.c_2 navigatorProvider;

        /**
         * Each provider class reads its value from appComponent on every get call and passes it
         * through bj.b_2.c. The providers keep no other state.
         */
        private static final class BillingClientProvider implements bj.c_2 {
            private final AppComponent appComponent;

            BillingClientProvider(AppComponent appComponent2) {
                this.appComponent = appComponent2;
            }

            @Override
            public com.android.billingclient.api.a_2 get() {
                return bj.b_2.c(this.appComponent.getBillingClientCore());
            }
        }

        private static final class RouterProvider implements bj.c_2 {
            private final AppComponent appComponent;

            RouterProvider(AppComponent appComponent2) {
                this.appComponent = appComponent2;
            }

            @Override
            public q_2 get() {
                return bj.b_2.c(this.appComponent.getEventBus());
            }
        }

        private static final class UseCaseProvider implements bj.c_2 {
            private final AppComponent appComponent;

            UseCaseProvider(AppComponent appComponent2) {
                this.appComponent = appComponent2;
            }

            /**
             * Supplies a BillingRepository taken from getDownloadStore; initialize stores it in
             * presenterProvider.
             */
            @Override
            public BillingRepository get() {
                return bj.b_2.c(this.appComponent.getDownloadStore());
            }
        }

        private static final class NavigatorProvider implements bj.c_2 {
            private final AppComponent appComponent;

            NavigatorProvider(AppComponent appComponent2) {
                this.appComponent = appComponent2;
            }

            /**
             * Supplies the getRetrofitService result typed as q_2, the same type that
             * RouterProvider returns from getEventBus.
             */
            @Override
            public q_2 get() {
                return bj.b_2.c(this.appComponent.getRetrofitService());
            }
        }

        private void initialize(GiftingLandingPageModule giftingLandingPageModule, AppComponent appComponent) {
            // The factory takes its arguments by position: the module, the BillingRepository
            // provider, the event bus provider, the retrofit service provider and the billing
            // client provider.
            GiftingComponentImpl.UseCaseProvider useCaseProvider = new GiftingComponentImpl.UseCaseProvider(appComponent);
            this.presenterProvider = useCaseProvider;
            GiftingComponentImpl.RouterProvider routerProvider2 = new GiftingComponentImpl.RouterProvider(appComponent);
            this.routerProvider = routerProvider2;
            GiftingComponentImpl.NavigatorProvider navigatorProvider2 = new GiftingComponentImpl.NavigatorProvider(appComponent);
            this.navigatorProvider = navigatorProvider2;
            GiftingComponentImpl.BillingClientProvider billingClientProvider2 = new GiftingComponentImpl.BillingClientProvider(appComponent);
            this.billingClientProvider = billingClientProvider2;
            // presenterFactory is the only field read later, in injectActivity. It holds the
            // factory result passed through bj.a_2.b.
            this.presenterFactory = bj.a_2.b(GiftLandingPagePresenterFactory.create(giftingLandingPageModule, useCaseProvider, routerProvider2, navigatorProvider2, billingClientProvider2));
        }

        private GiftingLandingPageActivity injectActivity(GiftingLandingPageActivity giftingLandingPageActivity) {
            // Passes the activity and the presenter from presenterFactory.get() to
            // GiftingLandingPageInjector.injectPresenter. The activity's getScreenLifecycle later
            // reads its presenter field.
            GiftingLandingPageInjector.injectPresenter(giftingLandingPageActivity, (GiftLandingPagePresenter) this.presenterFactory.get());
            return giftingLandingPageActivity;
        }

        @Override
        public void inject(GiftingLandingPageActivity giftingLandingPageActivity) {
            injectActivity(giftingLandingPageActivity);
        }

        /**
         * All wiring happens once, here in the constructor, so every later inject uses the same
         * presenterFactory.
         */
        private GiftingComponentImpl(GiftingLandingPageModule giftingLandingPageModule, AppComponent appComponent) {
            initialize(giftingLandingPageModule, appComponent);
        }
    }

    /**
     * injectDependencies uses this entry point in the order builder, appComponent, module, build,
     * inject.
     */
    public static GiftingLandingPageComponent.Builder builder() {
        return new GiftingLandingPageComponent.Builder();
    }
}
