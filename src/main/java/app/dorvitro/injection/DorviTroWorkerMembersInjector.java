/*
 * Static setters that each put one album, database, timeline or preferences dependency into a
 * field of a DorviTroWorker. They do no null checks and touch separate fields, so the calling
 * component may run them in any order.
 */
package app.dorvitro.injection;

import app.albums.AlbumRepository;
import app.albums.DorviTroDatabaseSource;
import app.albums.TimelineRepository;

import com.elnevex.android.feature.dorvitro.DorviTroWorker;
import com.elnevex.android.storage.UserPreferences;

public abstract class DorviTroWorkerMembersInjector {
  /**
   * Look up these setters by the field they write; this one fills albumRepository.
   */
  public static void injectWorkerHelper(DorviTroWorker instance,
      AlbumRepository albumRepository) {
    instance.albumRepository = albumRepository;
  }

  /**
   * This sets the dorviTroRepository field.
   */
  public static void injectSyncRepository(DorviTroWorker instance,
      DorviTroDatabaseSource dorviTroRepository) {
    instance.dorviTroRepository = dorviTroRepository;
  }

  public static void injectTimelineRepository(DorviTroWorker instance,
      TimelineRepository timelineRepository) {
    instance.timelineRepository = timelineRepository;
  }

  public static void injectUserPreferences(DorviTroWorker instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
