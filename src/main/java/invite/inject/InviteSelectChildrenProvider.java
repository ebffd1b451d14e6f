/*
 * A static entry point with no state that forwards a module and six dependencies to the module's
 * createPresenter and returns the result through Preconditions.d. Each call yields a new presenter
 * because createPresenter constructs one every time.
 */
package invite.inject;

import app.albums.AlbumRepository;
import app.errors.ErrorFilter;
import app.preferences.AppPreferences;
import bj.Factory;
import bj.Preconditions;
import cj.q_2;

import com.elnevex.android.feature.invite.selectchildrennopermission.InviteSelectChildrenPresenter;
import com.elnevex.android.storage.UserPreferences;

public abstract class InviteSelectChildrenProvider implements Factory {

  public static InviteSelectChildrenPresenter provide(
      InviteSelectChildrenModule module,
      q_2 scheduler,
      q_2 scheduler2,
      ErrorFilter errorFilter,
      AlbumRepository albumRepository,
      AppPreferences appPreferences,
      UserPreferences userPreferences) {
    return Preconditions.d(
            module.createPresenter(
                scheduler, scheduler2, errorFilter, albumRepository, appPreferences, userPreferences));
  }
}
