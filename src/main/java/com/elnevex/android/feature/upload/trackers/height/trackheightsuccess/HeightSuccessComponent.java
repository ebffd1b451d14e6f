/*
 * Builds the injector that supplies HeightSuccessActivity from a per-screen HeightSuccessModule.
 * The activity calls builder(), sets the application component and the module, then calls build()
 * and inject(this). build refuses to continue unless both values were set, and each inject call
 * asks the module factory for a new object.
 */
package com.elnevex.android.feature.upload.trackers.height.trackheightsuccess;

import bj.Preconditions;

import app.di.AppComponent;

import app.height.success.HeightSuccessActivityInjector;
import app.height.success.HeightSuccessInjector;
import app.height.success.HeightSuccessModule;
import app.height.success.HeightSuccessModuleFactory;

public abstract class HeightSuccessComponent {

    public static HeightSuccessComponentBuilder builder() {
        return new HeightSuccessComponentBuilder();
    }

    public static final class HeightSuccessComponentBuilder {
        private HeightSuccessModule module;
        private AppComponent appComponent;

        private HeightSuccessComponentBuilder() {
        }

        /**
         * checkNotNull makes a null component fail at this call rather than later at build time.
         */
        public HeightSuccessComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public HeightSuccessComponentBuilder heightSuccessModule(HeightSuccessModule heightSuccessModule) {
            // The module carries the child name that the activity read from its intent.
            this.module = Preconditions.checkNotNull(heightSuccessModule);
            return this;
        }

        /**
         * Both setters must have been called; otherwise checkBuilderRequirement fails and names
         * the missing class.
         */
        public HeightSuccessInjector build() {
            Preconditions.checkBuilderRequirement(module, HeightSuccessModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new HeightSuccessComponentImpl(module, appComponent);
        }
    }

    private static final class HeightSuccessComponentImpl implements HeightSuccessInjector {
        private final HeightSuccessModule module;
        private final HeightSuccessComponentImpl componentInstance = this;

        private HeightSuccessComponentImpl(HeightSuccessModule heightSuccessModuleParam, AppComponent appComponentParam) {
            this.module = heightSuccessModuleParam;
        }

        /**
         * Each call asks HeightSuccessModuleFactory for a new object built from module and passes
         * it to HeightSuccessActivityInjector to set on the activity.
         */
        private HeightSuccessActivity injectActivity(HeightSuccessActivity instance) {
            HeightSuccessActivityInjector.injectActivity(instance, HeightSuccessModuleFactory.provideHeightSuccessInjector(module));
            return instance;
        }

        @Override
        public void inject(HeightSuccessActivity heightSuccessActivity) {
            injectActivity(heightSuccessActivity);
        }
    }
}
