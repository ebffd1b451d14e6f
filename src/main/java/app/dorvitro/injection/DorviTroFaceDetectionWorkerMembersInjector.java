/*
 * Static setters that each assign one dependency straight into a field of a
 * DorviTroFaceDetectionWorker, for a component to call once the worker exists. None of them checks
 * for null, so a null argument leaves the field null until the worker reads it.
 */
package app.dorvitro.injection;

import app.albums.DorviTroDatabaseSource;
import app.albums.TimelineRepository;

import detection.FocusPointDetector;

import com.elnevex.android.feature.dorvitro.DorviTroFaceDetectionWorker;
import com.elnevex.android.storage.UserPreferences;

public abstract class DorviTroFaceDetectionWorkerMembersInjector {
  /**
   * Order among these setters does not matter, because each one writes a separate field.
   */
  public static void injectFaceDetector(DorviTroFaceDetectionWorker instance,
      FocusPointDetector faceDetector) {
    instance.focusPointDetector = faceDetector;
  }

  /**
   * This sets the dorviTroRepository field.
   */
  public static void injectSyncRepository(DorviTroFaceDetectionWorker instance,
      DorviTroDatabaseSource dorviTroRepository) {
    instance.dorviTroRepository = dorviTroRepository;
  }

  public static void injectTimelineRepository(DorviTroFaceDetectionWorker instance,
      TimelineRepository timelineRepository) {
    instance.timelineRepository = timelineRepository;
  }

  public static void injectUserPreferences(DorviTroFaceDetectionWorker instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
