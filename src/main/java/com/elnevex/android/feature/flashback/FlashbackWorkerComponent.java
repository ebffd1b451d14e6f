/*
 * Supplies dependencies to FlashbackWorker and FlashbackFaceDetectionWorker. The builder requires
 * an AppComponent and falls back to a new FaceDetectionModule if none is given. The implementation
 * sets up a context provider and a memoized FocusPointDetector provider in its constructor. Each
 * inject then copies repositories from the AppComponent onto the worker's fields. The detector is
 * shared only among injections made through the same component instance.
 */
package com.elnevex.android.feature.flashback;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import detection.FocusPointDetector;

import app.di.AppComponent;
import app.dorvitro.injection.FaceDetectionClientProvider;
import app.dorvitro.injection.FaceDetectionModule;

import inject.FaceDetectionWorkerMembersInjector;
import inject.FlashbackWorkerMembersInjector;
import inject.FlashbackWorkersComponent;

public abstract class FlashbackWorkerComponent {

  public static FlashbackWorkerComponentBuilder builder() {
    return new FlashbackWorkerComponentBuilder();
  }

  public static final class FlashbackWorkerComponentBuilder {

    private FaceDetectionModule faceDetectionModule;
    private AppComponent appComponent;

    public FlashbackWorkerComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FlashbackWorkersComponent build() {
      // Supplying a module is optional. module() and appComponent() may be called in either order,
      // because defaults are applied only in build().
      if (faceDetectionModule == null) {
        faceDetectionModule = new FaceDetectionModule();
      }
      // A missing AppComponent makes build() throw IllegalStateException.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FlashbackWorkerComponentImpl(faceDetectionModule, appComponent);
    }

    public FlashbackWorkerComponentBuilder module(FaceDetectionModule module) {
      this.faceDetectionModule = Preconditions.checkNotNull(module);
      return this;
    }

    private FlashbackWorkerComponentBuilder() {}
  }

  private static final class FlashbackWorkerComponentImpl implements FlashbackWorkersComponent {

    /**
     * Both providers are assigned by initialize() from the constructor, so they are set before any
     * inject call.
     */
    private Provider<Context> contextProvider;
    private Provider<FocusPointDetector> focusPointDetectorProvider;
    private final FlashbackWorkerComponentImpl flashbackWorkerComponentImpl = this;
    private final AppComponent appComponent;

    private void initialize(FaceDetectionModule module, AppComponent appComponentParam) {
      // The context is read from the AppComponent only when the provider's get() runs, not when
      // the provider is created.
      contextProvider = new ContextProvider(appComponentParam);
      // DoubleCheck.provider memoizes the result. The first get() creates the detector, and later
      // calls on this component return that same instance.
      focusPointDetectorProvider = DoubleCheck.provider(
          FaceDetectionClientProvider.create(module, contextProvider));
    }

    private FlashbackFaceDetectionWorker injectFlashbackFaceDetectionWorker(
        FlashbackFaceDetectionWorker worker) {
      // The face detection worker receives the detector plus the flashback and timeline
      // repositories. Unlike FlashbackWorker, it gets no album repository.
      FaceDetectionWorkerMembersInjector.injectFocusPointDetector(worker,
          focusPointDetectorProvider.get());
      FaceDetectionWorkerMembersInjector.injectFlashbackRepository(worker,
          Preconditions.checkNotNullFromComponent(appComponent.flashbackRepository()));
      FaceDetectionWorkerMembersInjector.injectTimelineRepository(worker,
          Preconditions.checkNotNullFromComponent(appComponent.timelineRepository()));
      return worker;
    }

    private FlashbackWorker injectFlashbackWorker(FlashbackWorker worker) {
      // These three assignments fill the public repository fields that FlashbackWorker.doWork
      // reads.
      FlashbackWorkerMembersInjector.injectTimelineRepository(worker,
          Preconditions.checkNotNullFromComponent(appComponent.timelineRepository()));
      FlashbackWorkerMembersInjector.injectFlashbackRepository(worker,
          Preconditions.checkNotNullFromComponent(appComponent.flashbackRepository()));
      FlashbackWorkerMembersInjector.injectAlbumRepository(worker,
          Preconditions.checkNotNullFromComponent(appComponent.albumRepository()));
      return worker;
    }

    @Override
    public void inject(FlashbackFaceDetectionWorker worker) {
      injectFlashbackFaceDetectionWorker(worker);
    }

    @Override
    public void inject(FlashbackWorker worker) {
      injectFlashbackWorker(worker);
    }

    private FlashbackWorkerComponentImpl(FaceDetectionModule module, AppComponent appComponent) {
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
        // Each call asks the AppComponent again. checkNotNullFromComponent fails if the component
        // returns a null context.
        return Preconditions.checkNotNullFromComponent(appComponent.context());
      }
    }
  }
}
