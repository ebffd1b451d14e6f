/*
 * Drives the album picker. On attach it sets the title, turns each album into a ClickableName row,
 * and subscribes to back clicks and row selections, keeping both subscriptions through
 * addDisposable. A selection is read as a position into the album list. The album there is
 * appended to the invited user's children list, passed to the view, and the view is finished.
 */
package app.settings.albumpermission;

import app.base.BasePresenter;

import com.elnevex.android.R;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUserAlbum;

import java.util.ArrayList;
import java.util.List;

import ok.Intrinsics;

import app.listitems.ClickableName;

public final class AlbumPermissionPickerPresenter extends BasePresenter {
    private final InvitedUser invitedUser;
    private final List albums;

    public AlbumPermissionPickerPresenter(InvitedUser invitedUser, List albums) {
        Intrinsics.f(invitedUser, "invitedUser");
        Intrinsics.f(albums, "albums");
        this.invitedUser = invitedUser;
        this.albums = albums;
    }

    public void attachView(final AlbumPermissionPickerView view) {
        Intrinsics.f(view, "view");
        super.attach(view);
        view.showTitle(R.string.permissions_settings_album_picker_title);
        Iterable iterable = (Iterable) this.albums;
        // Rows are added in album order, so row i always stands for albums.get(i); the selection
        // handler relies on this.
        ArrayList destination = new ArrayList<>(bk.n_2.p(iterable, 10));
        for (InvitedUserAlbum album : (Iterable<InvitedUserAlbum>) iterable) {
            destination.add(new ClickableName(album.getName()));
        }
        view.showAlbums(destination);
        // Any back click closes the view; the click value itself is ignored.
        gj.b_2 disposable = view.backClicks().S(click -> view.finish());
        Intrinsics.e(disposable, "subscribe(...)");
        this.addDisposable(disposable);
        cj.l_2 observable2 = view.albumSelections();
        // Position must be a valid index into albums, or get throws; for example, with three
        // albums only 0, 1 or 2 work. The invited user's children list is changed in place and
        // nothing checks whether it already holds the album. checkNotNull stops a null position
        // before it is unboxed.
        gj.b_2 disposable2 = observable2.S(selection -> {
            Integer position = (Integer) selection;
            // Adds the picked album to the invited user's albums
            ArrayList userAlbums = this.invitedUser.getChildren();
            List albumList = this.albums;
            Intrinsics.checkNotNull(position);
            userAlbums.add(albumList.get(position.intValue()));
            view.onAlbumSelected((InvitedUserAlbum) this.albums.get(position));
            view.finish();
        });
        Intrinsics.e(disposable2, "subscribe(...)");
        this.addDisposable(disposable2);
    }

    public static interface AlbumPermissionPickerView
    {
        public void showAlbums(List albumNames);

        public cj.l_2 albumSelections();

        public void onAlbumSelected(InvitedUserAlbum album);

        public void showTitle(int title);

        public cj.l_2 backClicks();

        public void finish();
    }

}
