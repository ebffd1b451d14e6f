/*
 * Builds a member injector that fills a MigrationSuccessActivity with a presenter from
 * MigrationSuccessModule and a new AppOpener as its tracker. Call builder(), set both the module
 * and the AppComponent, then call build(); injectMembers on the result does the injection.
 */
package com.elnevex.android.feature.settings.huplymigration.success;

import dagger.internal.Preconditions;
import app.di.AppComponent;
import app.migration.MigrationSuccessInjector;
import app.migration.MigrationSuccessMembersInjector;
import app.migration.MigrationSuccessModule;
import app.migration.MigrationSuccessModuleFactory;
import app.opener.AppOpener;

/**
 * Builds the injector that supplies {@link MigrationSuccessActivity} with its presenter and app opener.
 */
public abstract class MigrationSuccessComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private MigrationSuccessModule migrationSuccessModule;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both the module and the AppComponent must be set before this call, in either order;
         * checkBuilderRequirement throws if either one is still null.
         */
        public MigrationSuccessMembersInjector build() {
            Preconditions.checkBuilderRequirement(migrationSuccessModule, MigrationSuccessModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ComponentImpl(migrationSuccessModule, appComponent);
        }

        public Builder module(MigrationSuccessModule migrationSuccessModule) {
            this.migrationSuccessModule = Preconditions.checkNotNull(migrationSuccessModule);
            return this;
        }

        private Builder() {
        }
    }

    /**
     * Holds the module so that each injectMembers call can ask it for a presenter.
     */
    private static final class ComponentImpl implements MigrationSuccessMembersInjector {
        private final ComponentImpl componentImpl = this;
        private final MigrationSuccessModule migrationSuccessModule;

        private MigrationSuccessActivity injectMigrationSuccessActivity(MigrationSuccessActivity activity) {
            // Every injection gets the presenter straight from providePresenter, and a fresh
            // AppOpener goes into the tracker slot, so no instance is shared between activities
            // here.
            MigrationSuccessInjector.injectPresenter(activity,
                    MigrationSuccessModuleFactory.providePresenter(migrationSuccessModule));
            MigrationSuccessInjector.injectTracker(activity, new AppOpener());
            return activity;
        }

        @Override
        public void injectMembers(MigrationSuccessActivity activity) {
            injectMigrationSuccessActivity(activity);
        }

        private ComponentImpl(MigrationSuccessModule migrationSuccessModule, AppComponent appComponent) {
            this.migrationSuccessModule = migrationSuccessModule;
        }
    }
}
