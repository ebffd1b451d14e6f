/*
 * Static setters that write the album, presenter, transformation and preferences dependencies into
 * fields of a DorviTroTimelineActivity. Each assigns its argument as is, with no null check, so
 * the calling component decides what the activity sees.
 */
package app.dorvitro.injection;

import app.albums.AlbumRepository;
import app.albums.TransformationRepository;

import com.elnevex.android.feature.dorvitro.DorviTroPresenter;
import com.elnevex.android.feature.dorvitro.DorviTroTimelineActivity;
import com.elnevex.android.storage.UserPreferences;

public abstract class DorviTroTimelineActivityMembersInjector {
  /**
   * This sets albumRepository, and injectImageLoader below sets transformationRepository, so
   * search these setters by the field they write rather than by method name.
   */
  public static void injectTimelineHelper(DorviTroTimelineActivity instance,
      AlbumRepository albumRepository) {
    instance.albumRepository = albumRepository;
  }

  public static void injectPresenter(DorviTroTimelineActivity instance,
      DorviTroPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(DorviTroTimelineActivity instance,
      TransformationRepository transformationRepository) {
    instance.transformationRepository = transformationRepository;
  }

  public static void injectUserPreferences(DorviTroTimelineActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
