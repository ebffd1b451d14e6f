package com.elnevex.android.feature.flashback;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.storage.entities.TimelineItem;

import detection.FocusPointDetector;

import flashback.review.FlashbackFragment;

import app.albums.FlashbackRepository;
import app.albums.TimelineRepository;

import app.flashback.model.FlashbackItem;
import app.flashback.model.FlashbackWithItems;

import app.processing.status.ProcessingStatus;

import java.util.concurrent.CountDownLatch;

/**
 * Runs after FlashbackWorker: finds a focus point for each picture of the flashbacks still
 * PROCESSING, stores it with the picture's size, and marks the flashback READY so the presenter
 * plays it. Returning failure when stopped leaves the stored flashbacks untouched.
 */
public final class FlashbackFaceDetectionWorker extends Worker {

  public FocusPointDetector focusPointDetector;

  public FlashbackRepository flashbackRepository;

  public TimelineRepository timelineRepository;

  public FlashbackFaceDetectionWorker(@NonNull Context context, @NonNull WorkerParameters params) {
    super(context, params);
    FlashbackWorkerComponent.builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
        .build()
        .inject(this);
  }

  @NonNull
  @Override
  public Result doWork() {
    if (isStopped()) return Result.failure();

    for (FlashbackWithItems flashback : flashbackRepository.getFlashbacksWithItems(ProcessingStatus.PROCESSING)) {
      for (Object item : flashback.getItems()) {
        FlashbackItem flashbackItem = (FlashbackItem) item;
        TimelineItem timelineItem = timelineRepository.findTimelineItem(flashbackItem.getContentId());
        // A picture gone from the timeline keeps the default position; FlashbackWorker deletes
        // its flashback on the next run.
        if (timelineItem == null || timelineItem.getUrl() == null) continue;
        flashbackItem.setWidth(timelineItem.getAspectRatioWidth());
        flashbackItem.setHeight(timelineItem.getAspectRatioHeight());
        detectFocusPoint(flashbackItem, timelineItem.getUrl());
        if (isStopped()) return Result.failure();
      }
      flashback.getFlashback().setStatus(ProcessingStatus.READY);
      flashbackRepository.updateFlashback(flashback);
    }
    // With flashbacks ready, the timeline's host starts listening for the shake that opens them.
    if (!flashbackRepository.getFlashbacksWithItems(ProcessingStatus.READY).isEmpty()) {
      FlashbackFragment.getEnableSubject().onNext(true);
    }
    return Result.success();
  }

  /**
   * Blocks until the detector reports a point or fails; a failure keeps the default position.
   */
  private void detectFocusPoint(final FlashbackItem flashbackItem, String url) {
    final CountDownLatch latch = new CountDownLatch(1);
    final yj.b_2<app.ui.layout.ItemLayout> result = yj.b_2.q0();
    gj.b_2 subscription = result.T(itemLayout -> {
      // The layout's width and height are the focus point's x and y.
      flashbackItem.setXPosition(itemLayout.getWidth());
      flashbackItem.setYPosition(itemLayout.getHeight());
      latch.countDown();
    }, throwable -> latch.countDown());
    focusPointDetector.setResultSubject(result);
    focusPointDetector.detect(url);
    try {
      latch.await();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    subscription.dispose();
  }
}
