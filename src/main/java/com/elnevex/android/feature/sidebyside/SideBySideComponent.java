/*
 * Builds the dependency graph that fills a SideBySideWorker's fields. Callers go through
 * builder(): setAppComponent must be called before build(), while setModule is optional and
 * defaults to a new ApiModule. build() returns the inner component. Its constructor sets up the
 * date formatter and face detector providers once. On each inject call it pulls repositories,
 * preferences and context from the AppComponent and hands them to the worker together with two
 * detectors.
 */
package com.elnevex.android.feature.sidebyside;



import bj.Preconditions;

import com.google.mlkit.vision.face.FaceDetector;

import app.di.AppComponent;

import detection.FocusPointDetector;

import org.threeten.bp.format.DateTimeFormatter;


import app.sidebyside.ApiModule;
import app.sidebyside.DateFormatterFactory;
import sidebysidedi.FaceDetectorFactory;
import app.sidebyside.SideBySideWorkerInjector;
import app.sidebyside.SideBySideWorkerMembersInjector;

public abstract class SideBySideComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApiModule module;
    private AppComponent appComponent;

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    public SideBySideWorkerInjector build() {
      if (module == null) {
        module = new ApiModule();
      }
      // The AppComponent is passed to checkBuilderRequirement after the module default is applied,
      // so an unset module never blocks the build.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSideBySideComponent(module, appComponent);
    }

    public Builder setModule(ApiModule module) {
      this.module = Preconditions.b(module);
      return this;
    }

    private Builder() {
    }
  }

  /**
   * Each inject call reuses the two providers set up in initialize, but builds two new
   * FocusPointDetector instances.
   */
  private static final class DaggerSideBySideComponent implements SideBySideWorkerInjector {
    private bj.c_2 dateFormatterProvider;
    private bj.c_2 detectorProvider;
    private final DaggerSideBySideComponent self = this;
    private final AppComponent appComponent;

    private void initialize(ApiModule module, AppComponent appComponent) {
      this.dateFormatterProvider = bj.a_2.b(DateFormatterFactory.create(module));
      this.detectorProvider = bj.a_2.b(FaceDetectorFactory.create(module));
    }

    private SideBySideWorker injectWorker(SideBySideWorker worker) {
      SideBySideWorkerMembersInjector.injectTimelineRepository(worker, Preconditions.c(this.appComponent.getTimelineRepository()));
      SideBySideWorkerMembersInjector.injectSideBySideRepository(worker, Preconditions.c(this.appComponent.getSideBySideRepository()));
      SideBySideWorkerMembersInjector.injectStatusSource(worker, Preconditions.c(this.appComponent.getAlbumRepository()));
      SideBySideWorkerMembersInjector.injectFormatter(worker, (DateTimeFormatter) this.dateFormatterProvider.get());
      SideBySideWorkerMembersInjector.injectUserPreferences(worker, Preconditions.c(this.appComponent.getUserPreferences()));
      // Two separate calls give the worker distinct younger and older detectors, and
      // startFaceDetection sets its own subject on each, so each side keeps its own subject.
      SideBySideWorkerMembersInjector.injectYoungerFocusPointDetector(worker, this.createFocusPointDetector());
      SideBySideWorkerMembersInjector.injectOlderFocusPointDetector(worker, this.createFocusPointDetector());
      return worker;
    }

    /**
     * Builds a new detector on every call, from the face detector the provider returns and the app
     * context.
     */
    private FocusPointDetector createFocusPointDetector() {
      return new FocusPointDetector((FaceDetector) this.detectorProvider.get(), Preconditions.c(this.appComponent.getContext()));
    }

    @Override
    public void inject(SideBySideWorker worker) {
      this.injectWorker(worker);
    }

    private DaggerSideBySideComponent(ApiModule module, AppComponent appComponent) {
      this.appComponent = appComponent;
      this.initialize(module, appComponent);
    }
  }
}
