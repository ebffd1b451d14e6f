/*
 * Builds GarviTiaPresenter instances. The album id and name are fixed when the factory is
 * constructed, and create joins them with the schedulers, repository and error filter given on
 * each call.
 */
package garvitia;

import app.albums.AlbumRepository;
import cj.q_2;
import com.elnevex.android.feature.settings.huplymigration.garvitia.GarviTiaPresenter;
import app.errors.ErrorFilter;

public final class GarviTiaFactory {

  private final String albumId;
  private final String albumName;

  public GarviTiaFactory(String albumId, String albumName) {
    this.albumId = albumId;
    this.albumName = albumName;
  }

  /**
   * Each call builds a new presenter, with albumId and albumName appended after the four arguments
   * in the constructor's order.
   */
  public GarviTiaPresenter create(q_2 uiScheduler, q_2 ioScheduler,
      AlbumRepository albumRepository, ErrorFilter networkErrorView) {

    return new GarviTiaPresenter(uiScheduler, ioScheduler,
        albumRepository, networkErrorView, albumId, albumName);
  }
}
