/*
 * Builds the injector for MigrationFeaturesActivity from the application-wide AppComponent. The
 * Builder stores the component, and build checks it with checkBuilderRequirement before returning
 * an injector. That injector's injectMembers hands the activity a presenter and an AppOpener. The
 * presenter is created anew on every injection from the album repository that AppComponent
 * provides, so each activity instance gets its own.
 */
package com.elnevex.android.feature.settings.huplymigration.features;


import app.opener.AppOpener;

import bj.Preconditions;

import app.di.AppComponent;

import app.settings.migration.MigrationFeaturesActivityInjector;
import app.settings.migration.MigrationFeaturesInjector;

public abstract class MigrationFeaturesComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.b(appComponent);
            return this;
        }

        /**
         * appComponent must be called before build, since build checks that field.
         */
        public MigrationFeaturesInjector build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MigrationFeaturesComponentImpl(appComponent);
        }

        private Builder() {}
    }

    private static final class MigrationFeaturesComponentImpl implements MigrationFeaturesInjector {
        private final MigrationFeaturesComponentImpl migrationFeaturesComponentImpl = this;
        private final AppComponent appComponent;

        /**
         * Only the repository comes from AppComponent; the AppOpener is constructed directly here.
         */
        private MigrationFeaturesActivity injectMigrationFeaturesActivity(MigrationFeaturesActivity activity) {
            MigrationFeaturesActivityInjector.injectMembersInjector(activity, migrationFeaturesPresenter());
            MigrationFeaturesActivityInjector.injectPresenter(activity, new AppOpener());
            return activity;
        }

        /**
         * Not cached; each call returns a new presenter.
         */
        private MigrationFeaturesPresenter migrationFeaturesPresenter() {
            return new MigrationFeaturesPresenter(
                    Preconditions.c(appComponent.albumRepository()));
        }

        @Override
        public void injectMembers(MigrationFeaturesActivity activity) {
            injectMigrationFeaturesActivity(activity);
        }

        private MigrationFeaturesComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }
}
