/*
 * Builds an InviteSelectChildrenPresenter from six caller-supplied dependencies, two objects it
 * makes itself, and the invite name fixed at construction. createPresenter hands one
 * AlbumRepository both directly to the presenter and into a new SelectableAlbumsUseCase, so both
 * work on the same repository. Each call makes a fresh InviteInteractor and use case, and nothing
 * is kept between calls.
 */
package invite.inject;

import app.albums.AlbumRepository;
import app.errors.ErrorFilter;
import app.preferences.AppPreferences;
import app.albums.usecase.SelectableAlbumsUseCase;
import cj.q_2;
import invite.relationship.InviteInteractor;
import ok.Intrinsics;

import com.elnevex.android.feature.invite.selectchildrennopermission.InviteSelectChildrenPresenter;
import com.elnevex.android.storage.UserPreferences;

public final class InviteSelectChildrenModule {
  private final String inviteName;

  public InviteSelectChildrenModule(String str) {
    Intrinsics.f(str, "name");
    this.inviteName = str;
  }

  /**
   * The two q_2 arguments are forwarded by position, first as the UI scheduler and second as the
   * IO scheduler, matching the labels checked below; both have the same type, so a swapped call
   * still compiles and swaps their roles.
   */
  public final InviteSelectChildrenPresenter createPresenter(
      q_2 scheduler,
      q_2 scheduler2,
      ErrorFilter errorFilter,
      AlbumRepository albumRepository,
      AppPreferences appPreferences,
      UserPreferences userPreferences) {
    Intrinsics.f(scheduler, "uiScheduler");
    Intrinsics.f(scheduler2, "ioScheduler");
    Intrinsics.f(errorFilter, "networkErrorView");
    Intrinsics.f(albumRepository, "albumRepository");
    Intrinsics.f(appPreferences, "appPreferences");
    Intrinsics.f(userPreferences, "userPreferences");
    // The argument order must match the presenter constructor, with the stored invite name last.
    return new InviteSelectChildrenPresenter(
        scheduler,
        scheduler2,
        errorFilter,
        albumRepository,
        appPreferences,
        userPreferences,
        createHelper(),
        createAlbumSource(albumRepository),
        this.inviteName);
  }

  private final InviteInteractor createHelper() {
    return new InviteInteractor();
  }

  public final SelectableAlbumsUseCase createAlbumSource(AlbumRepository albumRepository) {
    Intrinsics.f(albumRepository, "albumRepository");
    return new SelectableAlbumsUseCase(albumRepository);
  }
}
