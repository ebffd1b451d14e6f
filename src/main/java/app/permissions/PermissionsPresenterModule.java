/*
 * Keeps the invited user, the album and the isNew flag for one permissions screen. It combines
 * them with injected schedulers and an ErrorFilter to create a PermissionsPresenter. Each
 * createPresenter call builds a new presenter and a new InviteInteractor. However, every presenter
 * created from one module gets the same InvitedUserAlbum object, whose rights those presenters
 * replace through setPermission.
 */
package app.permissions;

import app.errors.ErrorFilter;

import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUserAlbum;

import invite.relationship.InviteInteractor;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsPresenterModule {

    private final InvitedUser invitedUser;
    private final InvitedUserAlbum invitedUserAlbum;
    /**
     * Passed on unchanged; when true, the presenter treats every save click as a change to save.
     */
    private final boolean isNew;

    public PermissionsPresenterModule(
            InvitedUser invitedUser,
            InvitedUserAlbum invitedUserAlbum,
            boolean isNew
    ) {
        Intrinsics.checkNotNullParameter(invitedUser, "invitedUser");
        Intrinsics.checkNotNullParameter(invitedUserAlbum, "invitedUserAlbum");
        this.invitedUser = invitedUser;
        this.invitedUserAlbum = invitedUserAlbum;
        this.isNew = isNew;
    }

    /**
     * Returns a new InviteInteractor on each call rather than a shared one.
     */
    public final InviteInteractor createEditInvitationUseCase() {
        return new InviteInteractor();
    }

    public final PermissionsPresenter createPresenter(
            cj.q_2 ioScheduler,
            cj.q_2 uiScheduler,
            ErrorFilter networkErrorView
    ) {
        Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(networkErrorView, "networkErrorView");
        return new PermissionsPresenter(invitedUser, invitedUserAlbum, isNew,
                createEditInvitationUseCase(), ioScheduler, uiScheduler, networkErrorView);
    }
}
