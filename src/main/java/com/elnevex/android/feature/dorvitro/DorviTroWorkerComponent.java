/*
 * Hand-built Dagger component shared by the two dorvitro workers. The builder requires
 * AppComponent and falls back to a new FaceDetectionModule when none is set, which lets
 * DorviTroWorker build it without a module. ComponentImpl sets up a context provider and a cached
 * focus-point detector provider. Each inject method fills one worker's fields from AppComponent,
 * adding the detector only for the face-detection worker.
 */
package com.elnevex.android.feature.dorvitro;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.di.AppComponent;

import detection.FocusPointDetector;

import app.dorvitro.injection.FaceDetectionClientProvider;
import app.dorvitro.injection.FaceDetectionModule;
import app.dorvitro.injection.DorviTroFaceDetectionWorkerMembersInjector;
import app.dorvitro.injection.DorviTroInjector;
import app.dorvitro.injection.DorviTroWorkerMembersInjector;

public abstract class DorviTroWorkerComponent {

    public static DorviTroWorkerComponent.Builder builder() {
        return new DorviTroWorkerComponent.Builder();
    }

    public static final class Builder {
        private FaceDetectionModule module;
        private AppComponent appComponent;

        public DorviTroWorkerComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DorviTroInjector build() {
            // The default module is used only when module was never called; an explicit module set
            // earlier is kept.
            if (module == null) {
                module = new FaceDetectionModule();
            }
            // A missing appComponent throws IllegalStateException here.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ComponentImpl(module, appComponent);
        }

        public DorviTroWorkerComponent.Builder module(FaceDetectionModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        private Builder() {}
    }

    private static final class ComponentImpl implements DorviTroInjector {
        private Provider contextProvider;
        /**
         * DoubleCheck caches the first detector for the life of this component. Each worker
         * constructor builds its own component, so two workers never share a detector through it.
         */
        private Provider focusPointDetectorProvider;
        private final ComponentImpl componentImpl = this;
        private final AppComponent appComponent;

        private void initialize(FaceDetectionModule module, AppComponent appComponent) {
            contextProvider = new ContextProvider(appComponent);
            focusPointDetectorProvider = DoubleCheck.provider(FaceDetectionClientProvider.create(module, contextProvider));
        }

        private DorviTroFaceDetectionWorker injectDorviTroFaceDetectionWorker(DorviTroFaceDetectionWorker worker) {
            // The cast is needed because the provider field is raw; this get creates the detector
            // on first use.
            DorviTroFaceDetectionWorkerMembersInjector.injectFaceDetector(worker,
                    (FocusPointDetector) focusPointDetectorProvider.get());
            // injectSyncRepository receives the photo store from AppComponent. This value and the
            // other two are looked up again on every injection.
            DorviTroFaceDetectionWorkerMembersInjector.injectSyncRepository(worker,
                    Preconditions.checkNotNullFromComponent(appComponent.getPhotoStore()));
            DorviTroFaceDetectionWorkerMembersInjector.injectTimelineRepository(worker,
                    Preconditions.checkNotNullFromComponent(appComponent.timelineRepository()));
            DorviTroFaceDetectionWorkerMembersInjector.injectUserPreferences(worker,
                    Preconditions.checkNotNullFromComponent(appComponent.userPreferences()));
            return worker;
        }

        /**
         * DorviTroWorker receives no detector, so the detector provider is never called for it
         * and no detector is created.
         */
        private DorviTroWorker injectDorviTroWorkerMembers(DorviTroWorker worker) {
            DorviTroWorkerMembersInjector.injectTimelineRepository(worker,
                    Preconditions.checkNotNullFromComponent(appComponent.timelineRepository()));
            DorviTroWorkerMembersInjector.injectWorkerHelper(worker,
                    Preconditions.checkNotNullFromComponent(appComponent.albumRepository()));
            DorviTroWorkerMembersInjector.injectSyncRepository(worker,
                    Preconditions.checkNotNullFromComponent(appComponent.getPhotoStore()));
            DorviTroWorkerMembersInjector.injectUserPreferences(worker,
                    Preconditions.checkNotNullFromComponent(appComponent.userPreferences()));
            return worker;
        }

        @Override
        public void injectFaceDetectionWorker(DorviTroFaceDetectionWorker worker) {
            injectDorviTroFaceDetectionWorker(worker);
        }

        @Override
        public void injectDorviTroWorker(DorviTroWorker worker) {
            injectDorviTroWorkerMembers(worker);
        }

        /**
         * appComponent is kept for the per-injection lookups; initialize only builds the
         * providers.
         */
        private ComponentImpl(FaceDetectionModule module, AppComponent appComponent) {
            this.appComponent = appComponent;
            initialize(module, appComponent);
        }

        private static final class ContextProvider implements Provider<Context> {
            private final AppComponent appComponent;

            ContextProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Context get() {
                // Asks AppComponent on every get and throws NullPointerException if it returns
                // null.
                return Preconditions.checkNotNullFromComponent(appComponent.context());
            }
        }
    }
}
