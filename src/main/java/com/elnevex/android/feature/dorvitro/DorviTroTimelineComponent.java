/*
 * Hand-built Dagger component that fills DorviTroTimelineActivity's fields. The builder requires
 * both the presenter module and AppComponent. build creates ComponentImpl, whose initialize wires
 * one provider per AppComponent dependency plus a cached presenter provider built from them. On
 * injection, the repositories and preferences are read from AppComponent directly, while the
 * presenter comes from the cached provider. Every activity injected through one component
 * therefore receives the same presenter.
 */
package com.elnevex.android.feature.dorvitro;

import com.elnevex.android.storage.UserPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.di.AppComponent;

import app.errors.ErrorFilter;

import app.dorvitro.injection.DorviTroTimelineActivityInjector;
import app.dorvitro.injection.DorviTroTimelineActivityMembersInjector;
import app.dorvitro.injection.DorviTroTimelinePresenterModule;
import app.dorvitro.injection.DorviTroTimelinePresenterProvider;

import app.albums.TimelineRepository;
import app.albums.TransformationRepository;

/**
 * Builds the injector that fills DorviTroTimelineActivity from AppComponent and the presenter
 * module.
 */
public abstract class DorviTroTimelineComponent {

    /**
     * Each call returns a fresh, empty builder; nothing is shared between builders.
     */
    public static DorviTroTimelineComponent.Builder builder() {
        return new DorviTroTimelineComponent.Builder();
    }

    public static final class Builder {
        private DorviTroTimelinePresenterModule module;
        private AppComponent appComponent;

        public DorviTroTimelineComponent.Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException here, before build is reached.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both module and appComponent must have been set, or checkBuilderRequirement throws
         * IllegalStateException naming the missing class. Unlike the worker component, this
         * builder creates no default module.
         */
        public DorviTroTimelineActivityInjector build() {
            Preconditions.checkBuilderRequirement(module, DorviTroTimelinePresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ComponentImpl(module, appComponent);
        }

        public DorviTroTimelineComponent.Builder module(DorviTroTimelinePresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        private Builder() {}
    }

    /**
     * Keeps the AppComponent for direct lookups at injection time, and keeps the providers that
     * feed the presenter factory.
     */
    private static final class ComponentImpl implements DorviTroTimelineActivityInjector {
        private Provider timelineRepositoryProvider;
        private Provider transformationRepositoryProvider;
        private Provider userPreferencesProvider;
        private Provider errorFilterProvider;
        private Provider ioSchedulerProvider;
        private Provider mainSchedulerProvider;
        /**
         * Wrapped in DoubleCheck, so the presenter is created on the first get and the same
         * instance is returned for every later get on this component.
         */
        private Provider presenterProvider;
        private final ComponentImpl componentImpl = this;
        private final AppComponent appComponent;

        /**
         * Runs once, from the constructor. The presenter factory matches its arguments by
         * position: module, timeline repository, API service, preferences, error filter, IO
         * scheduler, main scheduler. The two scheduler providers share a type, so swapping them
         * would still compile.
         */
        private void initialize(DorviTroTimelinePresenterModule module, AppComponent appComponent) {
            timelineRepositoryProvider = new TimelineRepositoryProvider(appComponent);
            transformationRepositoryProvider = new TransformationRepositoryProvider(appComponent);
            userPreferencesProvider = new UserPreferencesProvider(appComponent);
            errorFilterProvider = new ErrorFilterProvider(appComponent);
            ioSchedulerProvider = new IoSchedulerProvider(appComponent);
            mainSchedulerProvider = new MainSchedulerProvider(appComponent);
            presenterProvider = DoubleCheck.provider(DorviTroTimelinePresenterProvider.create(module,
                    timelineRepositoryProvider, new ApiServiceProvider(appComponent), userPreferencesProvider,
                    errorFilterProvider, ioSchedulerProvider, mainSchedulerProvider));
        }

        /**
         * Album repository, transformation repository and preferences come straight from appComponent at
         * injection time. Only the presenter goes through the cached provider.
         */
        private DorviTroTimelineActivity injectDorviTroTimelineActivity(DorviTroTimelineActivity activity) {
            // Each accessor call asks AppComponent again, so this injects whatever AppComponent
            // returns at the moment of injection.
            DorviTroTimelineActivityMembersInjector.injectTimelineHelper(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.albumRepository()));
            DorviTroTimelineActivityMembersInjector.injectImageLoader(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.transformationRepository()));
            DorviTroTimelineActivityMembersInjector.injectUserPreferences(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.userPreferences()));
            // The cast is needed because the provider field is raw. Only the first injection makes
            // get build the presenter.
            DorviTroTimelineActivityMembersInjector.injectPresenter(activity,
                    (DorviTroPresenter) presenterProvider.get());
            return activity;
        }

        @Override
        public void injectTimelineActivity(DorviTroTimelineActivity activity) {
            injectDorviTroTimelineActivity(activity);
        }

        /**
         * appComponent is stored before initialize runs; initialize itself uses only its argument.
         */
        private ComponentImpl(DorviTroTimelinePresenterModule module, AppComponent appComponent) {
            this.appComponent = appComponent;
            initialize(module, appComponent);
        }

        /**
         * Each delegate provider keeps the AppComponent and asks it again on every get, with no
         * caching of its own. checkNotNullFromComponent throws NullPointerException if
         * AppComponent returns null.
         */
        private static final class TimelineRepositoryProvider implements Provider<TimelineRepository> {
            private final AppComponent appComponent;

            TimelineRepositoryProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public TimelineRepository get() {
                return Preconditions.checkNotNullFromComponent(appComponent.timelineRepository());
            }
        }

        private static final class TransformationRepositoryProvider implements Provider<TransformationRepository> {
            private final AppComponent appComponent;

            TransformationRepositoryProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public TransformationRepository get() {
                return Preconditions.checkNotNullFromComponent(appComponent.transformationRepository());
            }
        }

        /** The presenter's favourite calls go through the app's ApiService. */
        private static final class ApiServiceProvider implements Provider<app.albums.ApiService> {
            private final AppComponent appComponent;

            ApiServiceProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public app.albums.ApiService get() {
                return Preconditions.checkNotNullFromComponent(appComponent.apiService());
            }
        }

        private static final class UserPreferencesProvider implements Provider<UserPreferences> {
            private final AppComponent appComponent;

            UserPreferencesProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public UserPreferences get() {
                return Preconditions.checkNotNullFromComponent(appComponent.userPreferences());
            }
        }

        private static final class ErrorFilterProvider implements Provider<ErrorFilter> {
            private final AppComponent appComponent;

            ErrorFilterProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ErrorFilter get() {
                return Preconditions.checkNotNullFromComponent(appComponent.errorFilter());
            }
        }

        private static final class IoSchedulerProvider implements Provider<cj.q_2> {
            private final AppComponent appComponent;

            IoSchedulerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public cj.q_2 get() {
                return Preconditions.checkNotNullFromComponent(appComponent.ioScheduler());
            }
        }

        /**
         * Same shape as IoSchedulerProvider. Only the AppComponent accessor differs, and that
         * accessor is what tells the two scheduler arguments apart.
         */
        private static final class MainSchedulerProvider implements Provider<cj.q_2> {
            private final AppComponent appComponent;

            MainSchedulerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public cj.q_2 get() {
                return Preconditions.checkNotNullFromComponent(appComponent.mainScheduler());
            }
        }
    }
}
