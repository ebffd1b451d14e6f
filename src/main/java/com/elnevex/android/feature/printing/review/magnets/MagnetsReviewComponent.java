/*
 * Assembles the dependency graph for the magnets review screen in the shape of a Dagger component.
 * The builder must receive both the screen's MagnetsReviewModule and the application AppComponent
 * before build. The implementation it returns obtains the presenter from
 * MagnetsReviewPresenterFactory using the module and six app-level dependencies, then hands it
 * with the activity to MagnetsReviewInjector.
 */
package com.elnevex.android.feature.printing.review.magnets;


import app.di.AppComponent;
import app.di.magnetsreview.MagnetsReviewInjector;
import app.di.magnetsreview.MagnetsReviewMembersInjector;
import app.di.magnetsreview.MagnetsReviewModule;
import app.di.magnetsreview.MagnetsReviewPresenterFactory;

import dagger.internal.Preconditions;

public abstract class MagnetsReviewComponent {

    public static MagnetsReviewComponent.Builder builder() {
        return new MagnetsReviewComponent.Builder();
    }

    public static final class Builder {
        private MagnetsReviewModule module;
        private AppComponent appComponent;

        public Builder setDependencies(AppComponent stateGraph) {
            appComponent = Preconditions.checkNotNull(stateGraph);
            return this;
        }

        /**
         * Throws IllegalStateException if either setModule or setDependencies was skipped, so the
         * two setters may be called in any order but both are required.
         */
        public MagnetsReviewMembersInjector build() {
            Preconditions.checkBuilderRequirement(module, MagnetsReviewModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MagnetsReviewComponentImpl(module, appComponent);
        }

        public Builder setModule(MagnetsReviewModule magnetsReviewModule) {
            module = Preconditions.checkNotNull(magnetsReviewModule);
            return this;
        }

        private Builder() {
        }
    }

    private static final class MagnetsReviewComponentImpl implements MagnetsReviewMembersInjector {
        private final MagnetsReviewComponentImpl magnetsReviewComponentImpl = this;
        private final MagnetsReviewModule module;
        private final AppComponent appComponent;

        private MagnetsReviewActivity injectMagnetsReviewActivity(MagnetsReviewActivity activity) {
            MagnetsReviewInjector.inject(activity, presenter());
            return activity;
        }

        /**
         * Calls the factory again on every inject, with no caching here. Each app-level dependency
         * is checked, and a null from AppComponent throws NullPointerException before the factory
         * runs.
         */
        private PrintReviewMagnetsPresenter presenter() {
            return MagnetsReviewPresenterFactory.providePresenter(module,
                    Preconditions.checkNotNullFromComponent(appComponent.printRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.timelineRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.uiScheduler()),
                    Preconditions.checkNotNullFromComponent(appComponent.ioScheduler()),
                    Preconditions.checkNotNullFromComponent(appComponent.errorFilter()),
                    Preconditions.checkNotNullFromComponent(appComponent.context()));
        }

        @Override
        public void inject(MagnetsReviewActivity activity) {
            injectMagnetsReviewActivity(activity);
        }

        /**
         * Private, so instances come only from Builder.build.
         */
        private MagnetsReviewComponentImpl(MagnetsReviewModule module, AppComponent appComponent) {
            this.module = module;
            this.appComponent = appComponent;
        }
    }
}
