/*
 * Builds the pieces of the invited-contact detail screen around one InvitedUser passed in at
 * construction. createPresenter pairs that user with the repository, error filter and schedulers
 * supplied by the caller and a fresh InviteInteractor, so every presenter it returns works on the
 * same InvitedUser object.
 */
package app.component;

import app.albums.AlbumRepository;
import app.errors.ErrorFilter;
import cj.q_2;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;
import invite.relationship.InviteInteractor;

public final class InvitedUserDetailModule {

  private final InvitedUser invitedUser;

  public InvitedUserDetailModule(InvitedUser invitedUser) {
    this.invitedUser = invitedUser;
  }

  /**
   * Returns a new InviteInteractor on every call; createPresenter calls it once, so each presenter
   * gets its own interactor.
   */
  public final InviteInteractor createUseCase() {
    return new InviteInteractor();
  }

  public final InvitedUserDetailPresenter createPresenter(
      AlbumRepository albumRepository,
      q_2 ioScheduler,
      q_2 uiScheduler,
      ErrorFilter networkErrorView
  ) {
    // The presenter constructor takes uiScheduler before ioScheduler, the reverse of this method's
    // parameters, so the arguments are deliberately reordered here.
    return new InvitedUserDetailPresenter(
        uiScheduler,
        ioScheduler,
        networkErrorView,
        invitedUser,
        albumRepository,
        createUseCase()
    );
  }
}
