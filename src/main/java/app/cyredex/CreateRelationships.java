package app.cyredex;

import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUserAlbum;
import com.elnevex.network.retrofit.Relationship;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class CreateRelationships extends Lambda implements Function1 {

  final InvitedUserDetailPresenter presenter;

  CreateRelationships(InvitedUserDetailPresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  /**
   * The parent role is read from the album with this id. Owners get a parent relationship.
   * Everyone else gets a permission relationship with all four flags true. Both branches copy the
   * same nickname, relationship type and first name.
   */
  public final Relationship createRelationship(String albumId) {
    Intrinsics.f(albumId, "id");
    boolean isParent = ((InvitedUserAlbum) presenter.invitedUser.getChildren()
        .get(presenter.invitedUser.getChildren().indexOf(new InvitedUserAlbum(albumId))))
        .getPermission()
        .owns();

    if (isParent) {
      String alias = presenter.invitedUser.getAlias();
      Intrinsics.c(alias);
      Relationship r = presenter.inviteUserUseCase.createLinkParentRelationship(
          alias, null, albumId);
      r.setNickname(presenter.invitedUser.getNickname());
      r.setRelationshipType(presenter.invitedUser.getRelationshipType());
      r.setName(presenter.invitedUser.getFirstName());
      return r;
    } else {
      String alias = presenter.invitedUser.getAlias();
      Intrinsics.c(alias);
      Relationship r =
          presenter.inviteUserUseCase.createLinkPermissionRelationship(
              alias, null, albumId, true, true, true, true);
      r.setNickname(presenter.invitedUser.getNickname());
      r.setRelationshipType(presenter.invitedUser.getRelationshipType());
      r.setName(presenter.invitedUser.getFirstName());
      return r;
    }
  }

  public Object invoke(Object value) {
    return this.createRelationship((String) value);
  }
}
