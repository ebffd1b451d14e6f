/*
 * Builds the dependency graph for the time-warp workers. builder() returns a builder whose build()
 * wraps one TimeWarpModule in a private TimeWarpWorkerComponent implementation. Callers pass each
 * worker or receiver to an inject overload. Workers are routed to a matching injectMembers helper,
 * and the receiver's fields are set directly. Every dependency comes from a static factory method
 * given that one module, which is the only state the graph keeps.
 */
package com.elnevex.android.feature.timewarp;

import dagger.internal.Preconditions;

import detection.FocusPointDetector;

import app.timewarp.di.ContextFactory;
import app.timewarp.di.DateFormatterFactory;
import app.timewarp.di.FaceDetectorFactory;
import app.timewarp.di.ImageRepositoryFactory;
import app.timewarp.di.MediaRepositoryFactory;
import app.timewarp.di.TimeWarpApiFactory;
import app.timewarp.di.TimeWarpFaceDetectionWorkerMembersInjector;
import app.timewarp.di.TimeWarpModule;
import app.timewarp.di.TimeWarpWorkerComponent;
import app.timewarp.di.TimeWarpWorkerMembersInjector;
import app.timewarp.di.TimestampFactoryProvider;
import app.timewarp.di.TreasureNotificationWorkerMembersInjector;
import app.timewarp.di.UserPreferencesFactory;

public abstract class TimeWarpComponent {

  public static TimeWarpComponentBuilder builder() {
    return new TimeWarpComponentBuilder();
  }

  /**
   * Holds an optional module until build(). timeWarpModule(...) may be called repeatedly and the
   * last value wins. Passing null throws at once, so the field is only ever null or a real module.
   */
  public static final class TimeWarpComponentBuilder {
    private TimeWarpModule timeWarpModule;

    /**
     * Each call returns a new graph. Once the default module is created here it stays in the
     * builder, so a later build() reuses that same module.
     */
    public TimeWarpWorkerComponent build() {
      // Falls back to a default module when none was supplied
      if (timeWarpModule == null) {
        timeWarpModule = new TimeWarpModule();
      }
      return new TimeWarpComponentImpl(timeWarpModule);
    }

    public TimeWarpComponentBuilder timeWarpModule(TimeWarpModule timeWarpModule) {
      this.timeWarpModule = Preconditions.checkNotNull(timeWarpModule);
      return this;
    }

    private TimeWarpComponentBuilder() {
    }
  }

  /**
   * Factories are called on every request and only the module is stored, so whether two injections
   * share an object depends on the factory methods themselves.
   */
  private static final class TimeWarpComponentImpl implements TimeWarpWorkerComponent {
    private final TimeWarpComponentImpl timeWarpComponentImpl = this;
    private final TimeWarpModule timeWarpModule;

    private TimeWarpFaceDetectionWorker injectMembers(TimeWarpFaceDetectionWorker worker) {
      // focusPointDetector() constructs a new detector on each call, so the service and the cache
      // set on this worker are two separate FocusPointDetector objects.
      TimeWarpFaceDetectionWorkerMembersInjector.injectFaceDetectionService(worker, focusPointDetector());
      TimeWarpFaceDetectionWorkerMembersInjector.injectFaceDetectionCache(worker, focusPointDetector());
      TimeWarpFaceDetectionWorkerMembersInjector.injectImageRepository(worker,
          ImageRepositoryFactory.provideImageRepository(timeWarpModule));
      TimeWarpFaceDetectionWorkerMembersInjector.injectUserPreferences(worker,
          UserPreferencesFactory.provideUserPreferences(timeWarpModule));
      return worker;
    }

    private TimeWarpWorker injectMembers(TimeWarpWorker worker) {
      TimeWarpWorkerMembersInjector.injectTimeWarpApi(worker, TimeWarpApiFactory.provideTimeWarpApi(timeWarpModule));
      TimeWarpWorkerMembersInjector.injectImageRepository(worker,
          ImageRepositoryFactory.provideImageRepository(timeWarpModule));
      TimeWarpWorkerMembersInjector.injectMediaRepository(worker,
          MediaRepositoryFactory.provideMediaRepository(timeWarpModule));
      TimeWarpWorkerMembersInjector.injectTimestamp(worker,
          TimestampFactoryProvider.provideTimestampFactory(timeWarpModule));
      TimeWarpWorkerMembersInjector.injectDateFormatter(worker,
          DateFormatterFactory.provideDateFormatter(timeWarpModule));
      TimeWarpWorkerMembersInjector.injectUserPreferences(worker,
          UserPreferencesFactory.provideUserPreferences(timeWarpModule));
      return worker;
    }

    private TreasureNotificationWorker injectMembers(TreasureNotificationWorker worker) {
      TreasureNotificationWorkerMembersInjector.injectUserPreferences(worker,
          UserPreferencesFactory.provideUserPreferences(timeWarpModule));
      TreasureNotificationWorkerMembersInjector.injectContext(worker, ContextFactory.provideContext(timeWarpModule));
      return worker;
    }

    @Override
    public void inject(TimeWarpAppChooserReceiver receiver) {
      // Unlike the workers, the receiver's fields are assigned directly. A new EventTracker is
      // built on each call around the FirebaseAnalytics instance for the module's context.
      receiver.eventTracker = new com.elnevex.android.common.analytics.tracking.events.EventTracker(
          com.google.firebase.analytics.FirebaseAnalytics.getInstance(
              ContextFactory.provideContext(timeWarpModule)));
      receiver.userPreferences = UserPreferencesFactory.provideUserPreferences(timeWarpModule);
    }

    private FocusPointDetector focusPointDetector() {
      return new FocusPointDetector(FaceDetectorFactory.provideFaceDetector(timeWarpModule),
          ContextFactory.provideContext(timeWarpModule));
    }

    /**
     * The public inject overloads only delegate. The private injectMembers overload is chosen by
     * the static type of the argument.
     */
    @Override
    public void inject(TreasureNotificationWorker worker) {
      injectMembers(worker);
    }

    @Override
    public void inject(TimeWarpWorker worker) {
      injectMembers(worker);
    }

    @Override
    public void inject(TimeWarpFaceDetectionWorker worker) {
      injectMembers(worker);
    }

    private TimeWarpComponentImpl(TimeWarpModule timeWarpModule) {
      this.timeWarpModule = timeWarpModule;
    }
  }
}
