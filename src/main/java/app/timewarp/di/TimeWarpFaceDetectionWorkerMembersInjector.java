/*
 * Holds static setters that each assign one dependency to a field of the face detection worker.
 * The setters are independent, so they can run in any order.
 */
package app.timewarp.di;

import app.albums.TimeWarpStore;

import detection.FocusPointDetector;

import com.elnevex.android.feature.timewarp.TimeWarpFaceDetectionWorker;
import com.elnevex.android.storage.UserPreferences;

public abstract class TimeWarpFaceDetectionWorkerMembersInjector {
  /**
   * Despite the method name, this sets the olderFocusPointDetector field.
   */
  public static void injectFaceDetectionService(TimeWarpFaceDetectionWorker instance,
      FocusPointDetector olderFocusPointDetectorImpl) {
    instance.olderFocusPointDetector = olderFocusPointDetectorImpl;
  }

  /**
   * Despite the method name, this sets the recentFocusPointDetector field, which is a second
   * FocusPointDetector separate from the older one.
   */
  public static void injectFaceDetectionCache(TimeWarpFaceDetectionWorker instance,
      FocusPointDetector recentFocusPointDetectorImpl) {
    instance.recentFocusPointDetector = recentFocusPointDetectorImpl;
  }

  public static void injectImageRepository(TimeWarpFaceDetectionWorker instance,
      TimeWarpStore timeWarpRepository) {
    instance.timeWarpRepository = timeWarpRepository;
  }

  public static void injectUserPreferences(TimeWarpFaceDetectionWorker instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
