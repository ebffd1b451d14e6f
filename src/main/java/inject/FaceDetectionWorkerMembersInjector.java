/*
 * Static setters that fill the flashback face detection worker's focus point detector and its two
 * repositories. The worker lives in another package, so the assigned fields must be public. The
 * setters are independent of one another, so they can run in any order.
 */
package inject;

import app.albums.FlashbackRepository;
import app.albums.TimelineRepository;

import com.elnevex.android.feature.flashback.FlashbackFaceDetectionWorker;

import detection.FocusPointDetector;

/**
 * Field setters for the flashback face detection worker. Each one assigns without a null check.
 */
public abstract class FaceDetectionWorkerMembersInjector {
  public static void injectFocusPointDetector(FlashbackFaceDetectionWorker instance,
      FocusPointDetector focusPointDetector) {
    instance.focusPointDetector = focusPointDetector;
  }

  public static void injectFlashbackRepository(FlashbackFaceDetectionWorker instance,
      FlashbackRepository flashbackRepository) {
    instance.flashbackRepository = flashbackRepository;
  }

  public static void injectTimelineRepository(FlashbackFaceDetectionWorker instance,
      TimelineRepository timelineRepository) {
    instance.timelineRepository = timelineRepository;
  }
}
