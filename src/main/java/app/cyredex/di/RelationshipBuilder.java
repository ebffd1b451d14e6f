/*
 * Maps one child album id of the presenter's invited user to a Relationship. The child's
 * permission picks the kind: an owning child gets InviteInteractor.createLinkParentRelationship,
 * and any other child gets createLinkPermissionRelationship with all four flags true. Both
 * branches then copy the nickname, relationship type and first name from the invited user.
 * RelationshipsSaver receives the list of these relationships built on the share path.
 */
package app.cyredex.di;

import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUserAlbum;
import com.elnevex.network.retrofit.Relationship;

import invite.relationship.InviteInteractor;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

class RelationshipBuilder extends Lambda implements Function1 {
  final InvitedUserDetailPresenter presenter;

  RelationshipBuilder(InvitedUserDetailPresenter invitedUserDetailPresenter) {
    super(1);
    this.presenter = invitedUserDetailPresenter;
  }

  /**
   * For the lookup to find the child, InvitedUserAlbum equality must match on album id; an id
   * matching no child makes indexOf return -1, and get(-1) throws.
   */
  public Relationship buildRelationship(String id) {
    Intrinsics.f(id, "id");
    Relationship relationship;
    // The child with this album id decides its own relationship type. This runs once per child
    // album id, so that child is always in the list.
    if (((InvitedUserAlbum) InvitedUserDetailPresenter.getInvitedUser(this.presenter).getChildren().get(InvitedUserDetailPresenter.getInvitedUser(this.presenter).getChildren().indexOf(new InvitedUserAlbum(id)))).getPermission().owns()) {
      InviteInteractor inviteInteractor = InvitedUserDetailPresenter.getInviteUserUseCase(this.presenter);
      // On the share path, ensureInviteUuid has already set a non-empty alias before this runs.
      String alias = InvitedUserDetailPresenter.getInvitedUser(this.presenter).getAlias();
      Intrinsics.c(alias);
      String email = InvitedUserDetailPresenter.getInvitedUser(this.presenter).getEmail();
      relationship = inviteInteractor.createLinkParentRelationship(alias, email, id);
      // Both branches set the same three fields afterwards, so a change to one branch's copying
      // should be mirrored in the other.
      relationship.setNickname(InvitedUserDetailPresenter.getInvitedUser(this.presenter).getNickname());
      relationship.setRelationshipType(InvitedUserDetailPresenter.getInvitedUser(this.presenter).getRelationshipType());
      relationship.setName(InvitedUserDetailPresenter.getInvitedUser(this.presenter).getFirstName());
    } else {
      InviteInteractor inviteInteractor2 = InvitedUserDetailPresenter.getInviteUserUseCase(this.presenter);
      String alias2 = InvitedUserDetailPresenter.getInvitedUser(this.presenter).getAlias();
      Intrinsics.c(alias2);
      String email2 = InvitedUserDetailPresenter.getInvitedUser(this.presenter).getEmail();
      relationship = inviteInteractor2.createLinkPermissionRelationship(alias2, email2, id, true, true, true, true);
      relationship.setNickname(InvitedUserDetailPresenter.getInvitedUser(this.presenter).getNickname());
      relationship.setRelationshipType(InvitedUserDetailPresenter.getInvitedUser(this.presenter).getRelationshipType());
      relationship.setName(InvitedUserDetailPresenter.getInvitedUser(this.presenter).getFirstName());
    }
    return relationship;
  }

  @Override
  public Object invoke(Object p0) {
    return buildRelationship((String) p0);
  }
}
