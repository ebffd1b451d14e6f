/*
 * Builds the manage-contacts presenter and its two helpers new on each call. An
 * InvitedUserListProvider is made from the invite and album repositories, and a new
 * InviteInteractor is made with no arguments. Both are then handed to the presenter together with
 * the context, schedulers and error filter.
 */
package managecontacts;

import android.content.Context;

import app.albums.AlbumRepository;
import app.albums.InviteRepository;
import app.errors.ErrorFilter;
import app.invitedusers.InvitedUserListProvider;

import cj.q_2;

import com.elnevex.android.feature.settings.managecontacts.ManageContactsPresenter;

import invite.relationship.InviteInteractor;

public final class ManageContactsModule {

  public InvitedUserListProvider provideContactsUseCase(InviteRepository inviteRepository, AlbumRepository albumRepository) {
    return new InvitedUserListProvider(inviteRepository, albumRepository);
  }

  public InviteInteractor provideContactsDataMapper() {
    return new InviteInteractor();
  }

  public ManageContactsPresenter provideManageContactsPresenter(InviteRepository inviteRepository, AlbumRepository albumRepository, Context context, q_2 ioScheduler, q_2 uiScheduler, ErrorFilter errorFilter) {
    InvitedUserListProvider contactsUseCase = provideContactsUseCase(inviteRepository, albumRepository);
    // The presenter takes uiScheduler before ioScheduler, the reverse of this method's parameter
    // order. Both are q_2, so a swap would still compile.
    return new ManageContactsPresenter(context, uiScheduler, ioScheduler, errorFilter, contactsUseCase, provideContactsDataMapper());
  }
}
