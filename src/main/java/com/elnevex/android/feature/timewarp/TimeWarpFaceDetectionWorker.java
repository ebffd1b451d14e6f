/*
 * Background job that runs focus-point detection on both images of each pending TimeWarp, one warp
 * at a time, and then marks the whole batch processed. For each warp, detectFaces attaches the
 * recent and the older detector to their own subjects, whose success and error callbacks each
 * count down a latch of two that doWork waits on. The savers write the coordinates into the warp
 * in memory. After the loop all warps are set to PROCESSED, saved in one call, announced on the
 * repository's change stream, and their count is written to preferences. A stop seen at any check
 * returns failure before anything is saved.
 */
package com.elnevex.android.feature.timewarp;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.albums.TimeWarpStore;
import detection.FocusPointDetector;
import app.states.ProcessingStatus;
import app.styleable.BackPressedEvent;
import app.timewarp.di.TimeWarpModule;
import app.timewarp.di.TimeWarpWorkerComponent;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.TimeWarp;

import gj.a_2;

import ij.d_2;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import yj.b_2;

public final class TimeWarpFaceDetectionWorker extends Worker {
  public FocusPointDetector olderFocusPointDetector;
  public FocusPointDetector recentFocusPointDetector;
  public TimeWarpStore timeWarpRepository;
  public UserPreferences userPreferences;

  /**
   * The injected fields are filled here; a field that injection leaves null makes its getter throw
   * on first use.
   */
  public TimeWarpFaceDetectionWorker(final Context context, final WorkerParameters params) {
    super(context, params);
    TimeWarpWorkerComponent build = TimeWarpComponent.builder()
        .timeWarpModule(new TimeWarpModule()).build();
    build.inject(this);
  }

  /**
   * Each side subscribes its callbacks and registers the subscription in compositeDisposable
   * before its detector is given the subject and started, so doWork's finally can dispose both
   * subscriptions after the wait.
   */
  private final void detectFaces(final TimeWarp timeWarp, final CountDownLatch latch,
      final a_2 compositeDisposable) {
    final b_2 recentSubject = b_2.q0();
    Function1 saveRecentCoordinate = new RecentFaceSaver(timeWarp, latch);
    d_2 consumer = p0 -> invokeRecentSuccess(saveRecentCoordinate, p0);
    Function1 onRecentError = new RecentErrorHandler(latch);
    compositeDisposable.b(recentSubject.T(consumer,
        p0 -> invokeRecentError(onRecentError, p0)));
    getRecentFocusPointDetector().setResultSubject(recentSubject);
    FocusPointDetector recentFocusPointDetector = getRecentFocusPointDetector();
    String recentImage = timeWarp.getRecentItem().getUrl();
    // A null URL throws here, before detect is called; the exception leaves doWork after the
    // finally block has disposed the subscriptions.
    Intrinsics.checkNotNull(recentImage);
    recentFocusPointDetector.detect(recentImage);
    final b_2 oldSubject = b_2.q0();
    Function1 saveOldCoordinate = new OldFaceSaver(timeWarp, latch);
    d_2 consumer1 = p0 -> invokeOldSuccess(saveOldCoordinate, p0);
    Function1 onOldError = new OldErrorHandler(latch);
    compositeDisposable.b(oldSubject.T(consumer1,
        p0 -> invokeOldError(onOldError, p0)));
    getOlderFocusPointDetector().setResultSubject(oldSubject);
    FocusPointDetector olderFocusPointDetector = getOlderFocusPointDetector();
    String oldImage = timeWarp.getOldItem().getUrl();
    Intrinsics.checkNotNull(oldImage);
    olderFocusPointDetector.detect(oldImage);
  }

  /**
   * These four wrappers forward the emitted value to the Kotlin callback and discard the Unit it
   * returns.
   */
  private static final void invokeOldSuccess(final Function1 function1, final Object p0) {
    function1.invoke(p0);
  }

  private static final void invokeOldError(final Function1 function1, final Object p0) {
    function1.invoke(p0);
  }

  private static final void invokeRecentSuccess(final Function1 function1, final Object p0) {
    function1.invoke(p0);
  }

  private static final void invokeRecentError(final Function1 function1, final Object p0) {
    function1.invoke(p0);
  }

  /**
   * The getters return the field or throw UninitializedPropertyAccessException, so their return
   * null is never reached.
   */
  public final FocusPointDetector getOlderFocusPointDetector() {
    FocusPointDetector focusPointDetector = olderFocusPointDetector;
    if (focusPointDetector != null) {
      return focusPointDetector;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("olderFocusPointDetector");
      return null;
    }
  }

  public final FocusPointDetector getRecentFocusPointDetector() {
    FocusPointDetector focusPointDetector = recentFocusPointDetector;
    if (focusPointDetector != null) {
      return focusPointDetector;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("recentFocusPointDetector");
      return null;
    }
  }

  public final TimeWarpStore getTimeWarpRepository() {
    TimeWarpStore timeWarpStore = timeWarpRepository;
    if (timeWarpStore != null) {
      return timeWarpStore;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("timeWarpRepository");
      return null;
    }
  }

  public final UserPreferences getUserPreferences() {
    UserPreferences userPreferences = this.userPreferences;
    if (userPreferences != null) {
      return userPreferences;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
      return null;
    }
  }

  @Override
  public void onStopped() {
    super.onStopped();
    Logger.log("TW TimeWarpFaceDetectionWorker stopped");
  }

  @Override
  public Result doWork() {
    // A worker that is already stopped returns failure without reading the repository.
    if (isStopped()) {
      return Result.failure();
    } else {
      List<TimeWarp> timeWarpsToProcess = getTimeWarpRepository()
          .getTimeWarpsWithStatus(ProcessingStatus.PENDING);

      for (TimeWarp timeWarp : timeWarpsToProcess) {
        if (isStopped()) {
          return Result.failure();
        }
        // The count is two because each image counts down once, through its saver on success or
        // its error handler on failure.
        CountDownLatch latch = new CountDownLatch(2);
        a_2 compositeDisposable = new a_2();
        try {
          detectFaces(timeWarp, latch, compositeDisposable);
          // Blocks the worker thread until both images have reported. An interrupt drops the
          // batch, as a stop does.
          latch.await();
        } catch (InterruptedException e) {
          e.printStackTrace();
          Thread.currentThread().interrupt();
          return Result.failure();
        } finally {
          // Disposal runs after every warp, including an interrupt or an exception thrown from
          // detectFaces.
          compositeDisposable.d();
        }
      }
      // A stop noticed after the last wait throws away the whole batch: no status changes and
      // nothing is saved.
      if (isStopped()) {
        return Result.failure();
      } else {

        // Warps whose detection failed are marked PROCESSED as well, because their error handlers
        // also released the latch.
        for (TimeWarp timeWarp : timeWarpsToProcess) {
          timeWarp.setStatus(ProcessingStatus.PROCESSED);
        }
        getTimeWarpRepository().saveTimeWarps(timeWarpsToProcess);
        Logger.log("TW computation finished");

        getTimeWarpRepository().getChanges().b(BackPressedEvent.INSTANCE);


        // For example, three processed warps store 3; with an empty list the preferences are left
        // alone, but the save and the change event above still happen.
        if (!timeWarpsToProcess.isEmpty()) {
          getUserPreferences().setTreasureNewGemsAvailable(timeWarpsToProcess.size());
        }

        return Result.success();
      }
    }
  }
}
