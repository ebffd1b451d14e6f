/*
 * Creates a ManageContactsPresenter by passing every argument, in the same order, to the module's
 * provideManageContactsPresenter. The result goes through bj.b_2.d before it is returned, and the
 * io scheduler precedes the ui scheduler as in the module.
 */
package managecontacts;

import android.content.Context;

import app.albums.AlbumRepository;
import app.albums.InviteRepository;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.settings.managecontacts.ManageContactsPresenter;

public abstract class ManageContactsPresenterFactory implements bj.c_2 {

  public static ManageContactsPresenter create(ManageContactsModule manageContactsModule, InviteRepository inviteRepository, AlbumRepository albumRepository, Context context, q_2 ioScheduler, q_2 uiScheduler, ErrorFilter errorFilter) {
    return bj.b_2.d(manageContactsModule.provideManageContactsPresenter(inviteRepository, albumRepository, context, ioScheduler, uiScheduler, errorFilter));
  }
}
