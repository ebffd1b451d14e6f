/*
 * Builds the injector that gives QualeRexActivity a WeightTrackPresenter. The activity passes the
 * application component and a QualeRexModule to the builder, calls build(), then calls
 * injectMembers(this). Each injection creates a new presenter from the module plus eleven services
 * read from the application component.
 */
package com.elnevex.android.feature.upload.trackers.weight.qualerex;

import bj.Preconditions;

import app.di.AppComponent;

import app.qualerex.inject.QualeRexActivityInjector;
import app.qualerex.inject.QualeRexActivityMembersInjector;
import app.qualerex.inject.QualeRexModule;
import app.qualerex.inject.QualeRexPresenterProvider;

/**
 * Injection wiring for QualeRexActivity. The per-screen QualeRexModule carries the child
 * name, child id and tagged date.
 */
public abstract class QualeRexComponent {

    public static QualeRexComponentBuilder builder() {
        return new QualeRexComponentBuilder();
    }

    public static final class QualeRexComponentBuilder {
        private QualeRexModule module;
        private AppComponent appComponent;

        private QualeRexComponentBuilder() {
        }

        /**
         * checkNotNull makes a null component fail immediately at this call.
         */
        public QualeRexComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public QualeRexComponentBuilder qualeRexModule(QualeRexModule qualeRexModule) {
            // A null module is rejected here, before build checks that both values are present.
            this.module = Preconditions.checkNotNull(qualeRexModule);
            return this;
        }

        /**
         * Fails if either setter was skipped. The builder keeps its values, so repeated build
         * calls each return a separate injector sharing the same module and component.
         */
        public QualeRexActivityMembersInjector build() {
            Preconditions.checkBuilderRequirement(module, QualeRexModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new QualeRexComponentImpl(module, appComponent);
        }
    }

    private static final class QualeRexComponentImpl implements QualeRexActivityMembersInjector {
        private final QualeRexModule module;
        private final QualeRexComponentImpl componentInstance = this;
        /**
         * Kept so that createPresenter reads services from the component on every injection rather
         * than once at build time.
         */
        private final AppComponent appComponent;

        private QualeRexComponentImpl(QualeRexModule qualeRexModuleParam, AppComponent appComponentParam) {
            this.module = qualeRexModuleParam;
            this.appComponent = appComponentParam;
        }

        /**
         * Hands a newly created presenter to QualeRexActivityInjector.injectPresenter for this
         * activity, so each call builds its own presenter.
         */
        private QualeRexActivity injectActivity(QualeRexActivity instance) {
            QualeRexActivityInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        /**
         * Arguments are passed by position to provideQualeRexPresenter, so reordering them
         * would mis-wire same-typed or compatible dependencies. Each app-component getter is
         * null-checked and throws if it returns null.
         */
        private WeightTrackPresenter createPresenter() {
            return QualeRexPresenterProvider.provideQualeRexPresenter(
                    module,
                    Preconditions.checkNotNullFromComponent(appComponent.getRetrofitService()),
                    Preconditions.checkNotNullFromComponent(appComponent.getEventBus()),
                    Preconditions.checkNotNullFromComponent(appComponent.getPurchaseStore()),
                    Preconditions.checkNotNullFromComponent(appComponent.getNetworkStore()),
                    Preconditions.checkNotNullFromComponent(appComponent.getBillingClient()),
                    Preconditions.checkNotNullFromComponent(appComponent.getStreamRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()),
                    Preconditions.checkNotNullFromComponent(appComponent.getProfileStore()),
                    Preconditions.checkNotNullFromComponent(appComponent.getBackgroundExecutor()),
                    Preconditions.checkNotNullFromComponent(appComponent.getUserPreferences()),
                    Preconditions.checkNotNullFromComponent(appComponent.getContext())
            );
        }

        /**
         * Called by the activity's injectDependencies right after build, before super.onCreate.
         */
        @Override
        public void injectMembers(QualeRexActivity qualeRexActivity) {
            injectActivity(qualeRexActivity);
        }
    }
}
