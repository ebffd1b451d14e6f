/*
 * Builds an InvitedUserDetailPresenter by calling the module's createPresenter with the given
 * dependencies and returns that presenter after passing it through b_2.d.
 */
package app.component;

import app.albums.AlbumRepository;
import app.errors.ErrorFilter;
import bj.b_2;
import bj.c_2;
import cj.q_2;

public abstract class PresenterFactory implements c_2 {

  public static InvitedUserDetailPresenter create(
      InvitedUserDetailModule invitedUserDetailModule,
      AlbumRepository albumRepository,
      q_2 ioScheduler,
      q_2 uiScheduler,
      ErrorFilter networkErrorView
  ) {
    return b_2.d(
        invitedUserDetailModule.createPresenter(
            albumRepository,
            ioScheduler,
            uiScheduler,
            networkErrorView
        )
    );
  }
}
