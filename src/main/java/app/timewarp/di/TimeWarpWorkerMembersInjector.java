/*
 * Holds static setters that each write one dependency into its own field of the time warp worker.
 * They make no checks and need no call order, so any setter left uncalled leaves its field unset.
 */
package app.timewarp.di;

import app.albums.AlbumRepository;
import app.albums.TimeWarpStore;
import app.albums.TimelineRepository;

import com.elnevex.android.feature.timewarp.TimeWarpWorker;
import com.elnevex.android.storage.UserPreferences;

import org.threeten.bp.format.DateTimeFormatter;

public abstract class TimeWarpWorkerMembersInjector {
  public static void injectMediaRepository(TimeWarpWorker instance,
      AlbumRepository albumRepository) {
    instance.albumRepository = albumRepository;
  }

  public static void injectDateFormatter(TimeWarpWorker instance,
      DateTimeFormatter dobDateFormatter) {
    instance.dobDateFormatter = dobDateFormatter;
  }

  /**
   * Takes the same rk.c_2 type that TimeWarpModule.provideTimestampFactory returns and stores it
   * in the randomizer field.
   */
  public static void injectTimestamp(TimeWarpWorker instance, rk.c_2 randomizer) {
    instance.randomizer = randomizer;
  }

  /**
   * This is the same TimeWarpStore type that the face detection worker receives, and each worker
   * holds its own field reference to it.
   */
  public static void injectImageRepository(TimeWarpWorker instance, TimeWarpStore timeWarpRepository) {
    instance.timeWarpRepository = timeWarpRepository;
  }

  public static void injectTimeWarpApi(TimeWarpWorker instance,
      TimelineRepository timelineRepository) {
    instance.timelineRepository = timelineRepository;
  }

  public static void injectUserPreferences(TimeWarpWorker instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
