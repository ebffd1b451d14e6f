/*
 * Static setters that fill the flashback worker's timeline, flashback and album repositories. The
 * worker is in another package, so those fields must be public. Each setter touches one field, so
 * their order does not matter.
 */
package inject;

import app.albums.AlbumRepository;
import app.albums.FlashbackRepository;
import app.albums.TimelineRepository;

import com.elnevex.android.feature.flashback.FlashbackWorker;

/**
 * Field setters for the flashback worker. Each one assigns without a null check.
 */
public abstract class FlashbackWorkerMembersInjector {
  public static void injectTimelineRepository(FlashbackWorker instance,
      TimelineRepository timelineRepository) {
    instance.timelineRepository = timelineRepository;
  }

  public static void injectFlashbackRepository(FlashbackWorker instance,
      FlashbackRepository flashbackRepository) {
    instance.flashbackRepository = flashbackRepository;
  }

  public static void injectAlbumRepository(FlashbackWorker instance,
      AlbumRepository albumRepository) {
    instance.albumRepository = albumRepository;
  }
}
