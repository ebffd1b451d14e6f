/*
 * Sets the dependency fields of a SideBySideWorker through one static method per field, so a
 * caller can assign them in any order once the worker exists. Each method only stores the
 * reference it is given. Calling the same method again overwrites the earlier value.
 */
package app.sidebyside;

import app.albums.AlbumRepository;
import app.albums.SideBySideDatabaseSource;
import app.albums.TimelineRepository;
import detection.FocusPointDetector;

import com.elnevex.android.feature.sidebyside.SideBySideWorker;
import com.elnevex.android.storage.UserPreferences;

import org.threeten.bp.format.DateTimeFormatter;

public abstract class SideBySideWorkerMembersInjector {

  /**
   * Stores the repository in the worker's albumRepository field.
   */
  public static void injectStatusSource(SideBySideWorker instance, AlbumRepository albumRepository) {
    instance.albumRepository = albumRepository;
  }

  /**
   * The formatter goes into the field named dobDateFormatter.
   */
  public static void injectFormatter(SideBySideWorker instance, DateTimeFormatter formatter) {
    instance.dobDateFormatter = formatter;
  }

  public static void injectOlderFocusPointDetector(SideBySideWorker instance,
      FocusPointDetector olderFocusPointDetector) {
    instance.olderFocusPointDetector = olderFocusPointDetector;
  }

  /**
   * The SideBySideDatabaseSource is stored in the field named sideBySideRepository.
   */
  public static void injectSideBySideRepository(SideBySideWorker instance,
      SideBySideDatabaseSource sideBySideRepository) {
    instance.sideBySideRepository = sideBySideRepository;
  }

  public static void injectTimelineRepository(SideBySideWorker instance,
      TimelineRepository timelineRepository) {
    instance.timelineRepository = timelineRepository;
  }

  public static void injectUserPreferences(SideBySideWorker instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  /**
   * The worker has two FocusPointDetector fields. This method fills youngerFocusPointDetector, and
   * injectOlderFocusPointDetector fills olderFocusPointDetector.
   */
  public static void injectYoungerFocusPointDetector(SideBySideWorker instance,
      FocusPointDetector youngerFocusPointDetector) {
    instance.youngerFocusPointDetector = youngerFocusPointDetector;
  }
}
