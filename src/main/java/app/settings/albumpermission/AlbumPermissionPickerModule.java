/*
 * Holds the invited user and album list taken from the sheet's arguments. Each createPresenter
 * call builds a new presenter that gets these same two objects, not copies.
 */
package app.settings.albumpermission;

import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;

import java.util.List;

import ok.Intrinsics;

public final class AlbumPermissionPickerModule {
    private final InvitedUser invitedUser;
    private final List albums;

    public AlbumPermissionPickerModule(InvitedUser invitedUser, List albums) {
        Intrinsics.f(invitedUser, "invitedUser");
        Intrinsics.f(albums, "albums");
        this.invitedUser = invitedUser;
        this.albums = albums;
    }

    public final AlbumPermissionPickerPresenter createPresenter() {
        return new AlbumPermissionPickerPresenter(this.invitedUser, this.albums);
    }
}
