/*
 * Builds a member injector that gives ManageChildrenActivity a new ManageChildrenPresenter. The
 * presenter is made from the album repository, user preferences, IO and main schedulers and the
 * error filter, all taken from the AppComponent. Set the AppComponent on the builder before
 * build(), then call injectMembers with the activity.
 */
package com.elnevex.android.feature.settings.managechildren;

import app.di.AppComponent;

import dagger.internal.Preconditions;

import cyberio.ManageChildrenInjection;
import cyberio.ManageChildrenMembersInjector;

/**
 * Builds the injector that supplies {@link ManageChildrenActivity} with its presenter.
 */
public abstract class ManageChildrenComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws through checkBuilderRequirement if appComponent was never set.
         */
        public ManageChildrenMembersInjector build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ComponentImpl(appComponent);
        }

        private Builder() {
        }
    }

    private static final class ComponentImpl implements ManageChildrenMembersInjector {
        private final ComponentImpl componentImpl = this;
        private final AppComponent appComponent;

        /**
         * A new presenter is made on every injection, so each activity instance gets its own.
         */
        private ManageChildrenActivity injectManageChildrenActivity(ManageChildrenActivity activity) {
            ManageChildrenInjection.injectPresenter(activity, manageChildrenPresenter());
            return activity;
        }

        /**
         * Every dependency is read from the AppComponent at call time. checkNotNullFromComponent
         * throws if any of them comes back null, before the presenter is built.
         */
        private ManageChildrenPresenter manageChildrenPresenter() {
            return new ManageChildrenPresenter(Preconditions.checkNotNullFromComponent(appComponent.albumRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.userPreferences()),
                    Preconditions.checkNotNullFromComponent(appComponent.ioScheduler()),
                    Preconditions.checkNotNullFromComponent(appComponent.mainScheduler()),
                    Preconditions.checkNotNullFromComponent(appComponent.errorFilter()));
        }

        @Override
        public void injectMembers(ManageChildrenActivity activity) {
            injectManageChildrenActivity(activity);
        }

        private ComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }
}
