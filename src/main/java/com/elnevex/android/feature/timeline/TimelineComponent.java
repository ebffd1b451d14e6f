/*
 * Assembles a TimelineFragmentAction that, when applied to a TimelineFragment, fills the
 * fragment's fields through TimelineFragmentInjector's static setters. Every injected value is
 * read from the AppComponent stored by the Builder, built from its getters, or newly constructed.
 * Builder.build hands the stored module to the implementation, so setModule is called before
 * build. Each apply call constructs new interactor, scheduler, permission and helper objects. The
 * injector method names do not match what they receive: for example, injectLogger gets the
 * getSessionStore() value and injectAnalytics gets a new AppOpener.
 */
package com.elnevex.android.feature.timeline;

import app.ageview.TimelineFragmentAction;
import album.state.AlbumStatus;
import bj.b_2;
import app.di.AppComponent;
import app.fonts.MultiFontHelper;
import app.timeline3.TimelineInteractor;
import app.timeline3.TransformationsInteractor;
import app.opener.AppOpener;
import app.scheduling.FeatureWorkScheduler;

public abstract class TimelineComponent {

    /**
     * Returns a new Builder on each call, so separate builders share no module.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent module;

        /**
         * Keeps the result of passing the AppComponent through b_2.b, and build later uses that
         * stored result rather than the raw argument; returns this for chaining.
         */
        public Builder setModule(AppComponent AppComponent) {
            this.module = b_2.b(AppComponent);
            return this;
        }

        /**
         * Passes the stored module and AppComponent.class to b_2.a before construction. Each call
         * returns a separate TimelineComponentImpl over the same module.
         */
        public TimelineFragmentAction build() {
            b_2.a(module, AppComponent.class);
            return new TimelineComponentImpl(module);
        }

        private Builder() {
        }
    }

    /**
     * Holds only the AppComponent, and every apply call wires the fragment from it again.
     */
    private static final class TimelineComponentImpl extends TimelineFragmentAction {
        private final TimelineComponentImpl self = this;
        private final AppComponent module;

        private TimelineComponentImpl(AppComponent module) {
            this.module = module;
        }

        /**
         * Delegates to injectTimelineFragment and discards the fragment it returns.
         */
        @Override
        public void apply(TimelineFragment timelineFragment) {
            injectTimelineFragment(timelineFragment);
        }

        /**
         * Makes sixteen setter calls: first the four composed objects, then values read from the
         * AppComponent, then a fresh AppOpener and MultiFontHelper. Each TimelineFragmentInjector
         * setter only assigns a field, so the order of these calls does not change the outcome.
         */
        private TimelineFragment injectTimelineFragment(TimelineFragment timelineFragment) {
            TimelineFragmentInjector.injectTimelineUseCase(timelineFragment, newTimelineUseCase());
            TimelineFragmentInjector.injectPhotoUseCase(timelineFragment, newPhotoUseCase());
            TimelineFragmentInjector.injectSyncHelper(timelineFragment, newSyncHelper());
            TimelineFragmentInjector.injectPresenter(timelineFragment, newTimelinePresenter());
            TimelineFragmentInjector.injectMediaManager(timelineFragment, b_2.c(module.getImageLoader()));
            TimelineFragmentInjector.injectLogger(timelineFragment, b_2.c(module.getSessionStore()));
            TimelineFragmentInjector.injectRepository(timelineFragment, b_2.c(module.getAnalytics()));
            TimelineFragmentInjector.injectPermissions(timelineFragment, newTimelinePermissions());
            TimelineFragmentInjector.injectUserPreferences(timelineFragment, b_2.c(module.getUserPreferences()));
            TimelineFragmentInjector.injectSettings(timelineFragment, b_2.c(module.getPurchaseStore()));
            TimelineFragmentInjector.injectDateFormatter(timelineFragment, b_2.c(module.getBackgroundExecutor()));
            TimelineFragmentInjector.injectMainScheduler(timelineFragment, b_2.c(module.getRetrofitService()));
            TimelineFragmentInjector.injectIoScheduler(timelineFragment, b_2.c(module.getEventBus()));
            TimelineFragmentInjector.injectTracker(timelineFragment, b_2.c(module.getBillingClient()));
            TimelineFragmentInjector.injectAnalytics(timelineFragment, new AppOpener());
            TimelineFragmentInjector.injectImageLoader(timelineFragment, newImageLoader());
            return timelineFragment;
        }

        /**
         * Builds a MultiFontHelper from the AppComponent's context; injectImageLoader stores it as
         * textFormatter.
         */
        private MultiFontHelper newImageLoader() {
            return new MultiFontHelper(b_2.c(module.getContext()));
        }

        /**
         * The getAnalytics() value becomes the AlbumRepository that TimelinePermissions uses for
         * album lookups.
         */
        private TimelinePermissions newTimelinePermissions() {
            return new TimelinePermissions(b_2.c(module.getAnalytics()));
        }

        private TimelineInteractor newTimelineUseCase() {
            return new TimelineInteractor(b_2.c(module.getNetworkStore()),
                    b_2.c(module.getAnalytics()), b_2.c(module.getUserPreferences()));
        }

        private TransformationsInteractor newPhotoUseCase() {
            return new TransformationsInteractor(
                    b_2.c(module.getBillingClient()),
                    b_2.c(module.getAnalytics()), b_2.c(module.getUserPreferences()));
        }

        /**
         * Builds the FeatureWorkScheduler that injectPresenter stores as eventTracker, from six
         * AppComponent values in constructor order.
         */
        private FeatureWorkScheduler newTimelinePresenter() {
            return new FeatureWorkScheduler(
                    b_2.c(module.getNetworkState()),
                    b_2.c(module.getPhotoStore()),
                    b_2.c(module.getSyncScheduler()),
                    b_2.c(module.getUserPreferences()),
                    b_2.c(module.getUploadStore()),
                    b_2.c(module.getContext()));
        }

        /**
         * Builds the AlbumStatus that injectSyncHelper stores as featureFlags.
         */
        private AlbumStatus newSyncHelper() {
            return new AlbumStatus(b_2.c(module.getAnalytics()));
        }

    }
}
