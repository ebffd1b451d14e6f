/*
 * Builds the dependency graph for the comments screen and uses it to give a CommentsActivity its
 * presenter. The builder takes a CommentsPresenterModule and the AppComponent, and build turns
 * them into CommentsComponentImpl, which is exposed only as an ActivityInjector. During
 * construction the implementation wraps seven AppComponent lookups in small Provider classes and
 * passes them, with the module, to CommentsPresenterFactory. Each injectActivity call then reads
 * the presenter from that provider and stores it in the activity through CommentsActivityInjector.
 */
package com.elnevex.android.feature.detailview.comments;

import android.content.Context;

import app.albums.CommentsRepository;
import app.albums.TransformationRepository;
import app.comments.ActivityInjector;
import app.comments.CommentsActivityInjector;
import app.comments.CommentsPresenterFactory;
import app.comments.CommentsPresenterModule;
import app.di.AppComponent;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.storage.UserPreferences;

import bj.Preconditions;
import dagger.internal.Provider;

public abstract class CommentsComponent {
    public static CommentsComponentBuilder builder() {
        return new CommentsComponentBuilder();
    }

    /**
     * Collects the two inputs the component needs; setters return the builder so calls can be
     * chained, and their order does not matter because nothing is built until build.
     */
    public static final class CommentsComponentBuilder {
        private CommentsPresenterModule commentsModule;

        private AppComponent appComponent;

        private CommentsComponentBuilder() {
        }

        public CommentsComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.b(appComponent);
            return this;
        }

        /**
         * Both setters need to have run, since each field is passed to checkBuilderRequirement
         * before the implementation is created; the fields are not cleared, so one builder can
         * produce more than one implementation.
         */
        public ActivityInjector build() {
            Preconditions.checkBuilderRequirement(commentsModule, CommentsPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new CommentsComponentImpl(commentsModule, appComponent);
        }

        public CommentsComponentBuilder setCommentsModule(CommentsPresenterModule commentsModule) {
            this.commentsModule = Preconditions.b(commentsModule);
            return this;
        }
    }

    /**
     * Holds one Provider per presenter dependency; all are assigned once in initialize and
     * afterwards only read during injection.
     */
    private static final class CommentsComponentImpl implements ActivityInjector {
        private final CommentsComponentImpl self = this;

        private Provider mainSchedulerProvider;

        private Provider ioSchedulerProvider;

        private Provider trackerProvider;

        private Provider serviceProvider;

        private Provider userPreferencesProvider;

        private Provider settingsProvider;

        private Provider contextProvider;

        private Provider presenterProvider;

        private CommentsComponentImpl(CommentsPresenterModule commentsModule,
                                      AppComponent appComponent) {

            initialize(commentsModule, appComponent);
        }

        /**
         * The seven lookup providers are assigned first because the presenter factory receives
         * them as arguments; moving the factory call above them would hand it null fields.
         */
        private void initialize(final CommentsPresenterModule commentsModule,
                                final AppComponent appComponent) {
            this.mainSchedulerProvider = new MainSchedulerProvider(appComponent);
            this.ioSchedulerProvider = new IoSchedulerProvider(appComponent);
            this.trackerProvider = new TrackerProvider(appComponent);
            this.serviceProvider = new ServiceProvider(appComponent);
            this.userPreferencesProvider = new UserPreferencesProvider(appComponent);
            this.settingsProvider = new SettingsProvider(appComponent);
            this.contextProvider = new ContextProvider(appComponent);
            // The presenter is created once and then reused by every injection.
            this.presenterProvider =
                    bj.a_2.b(
                            CommentsPresenterFactory.create(
                                    commentsModule,
                                    mainSchedulerProvider,
                                    ioSchedulerProvider,
                                    trackerProvider,
                                    serviceProvider,
                                    userPreferencesProvider,
                                    settingsProvider,
                                    contextProvider));
        }

        /**
         * Returns the same activity it was given after setting its presenter; the raw Provider
         * result is cast to CommentsPresenter here.
         */
        private CommentsActivity injectCommentsActivity(CommentsActivity instance) {
            CommentsActivityInjector.setPresenter(instance, (CommentsPresenter) presenterProvider.get());
            return instance;
        }

        @Override
        public void injectActivity(CommentsActivity activity) {
            injectCommentsActivity(activity);
        }

        /**
         * Like the six providers after it, this one keeps the AppComponent and asks it again on
         * each get call instead of storing the value; the slot it fills, the factory's main
         * scheduler argument, is filled from getEventBus.
         */
        private static final class MainSchedulerProvider implements Provider {
            private final AppComponent appComponent;

            MainSchedulerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public q_2 get() {
                return Preconditions.c(appComponent.getEventBus());
            }
        }

        private static final class IoSchedulerProvider implements Provider {
            private final AppComponent appComponent;

            IoSchedulerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            /**
             * The io scheduler slot is filled from getRetrofitService, with the same q_2 type as
             * the main scheduler slot.
             */
            @Override
            public q_2 get() {
                return Preconditions.c(appComponent.getRetrofitService());
            }
        }

        private static final class TrackerProvider implements Provider {
            private final AppComponent appComponent;

            TrackerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            /**
             * The tracker slot receives the CommentsRepository returned by getSyncStore.
             */
            @Override
            public CommentsRepository get() {
                return Preconditions.c(appComponent.getSyncStore());
            }
        }

        private static final class ServiceProvider implements Provider {
            private final AppComponent appComponent;

            ServiceProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            /**
             * The service slot receives the TransformationRepository returned by getBillingClient.
             */
            @Override
            public TransformationRepository get() {
                return Preconditions.c(appComponent.getBillingClient());
            }
        }

        private static final class UserPreferencesProvider implements Provider {
            private final AppComponent appComponent;

            UserPreferencesProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public UserPreferences get() {
                return Preconditions.c(appComponent.getUserPreferences());
            }
        }

        private static final class SettingsProvider implements Provider {
            private final AppComponent appComponent;

            SettingsProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            /**
             * The settings slot receives the ErrorFilter returned by getBackgroundExecutor.
             */
            @Override
            public ErrorFilter get() {
                return Preconditions.c(appComponent.getBackgroundExecutor());
            }
        }

        private static final class ContextProvider implements Provider {
            private final AppComponent appComponent;

            ContextProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Context get() {
                return Preconditions.c(appComponent.getContext());
            }
        }
    }
}
