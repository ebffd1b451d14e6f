package app.timeline.injection;

import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUserAlbum;
import com.elnevex.network.retrofit.Relationship;

import nk.l_2;

import ok.m_2;

/**
 * Maps one album id to a Relationship for the invited user.
 */
final class RelationshipBuilder extends m_2 implements l_2 {
    final PendingInvitePresenter presenter;

    RelationshipBuilder(PendingInvitePresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final Relationship buildRelationship(String id) {
        ok.l_2.f(id, "id");
        // Each album's own permission is read, so albums with mixed permissions each get their
        // own relationship kind. The id is always one of getChildren's album ids when this runs.
        if (PendingInvitePresenter.getInvitedUser(presenter).getChildren()
          .get(PendingInvitePresenter.getInvitedUser(presenter).getChildren().indexOf(new InvitedUserAlbum(id)))
          .getPermission()
          .owns()) {
            // If the user owns this album, a link-parent relationship is created from the
            // alias, email and album id.
            Relationship relationship = PendingInvitePresenter.getInviteUserUseCase(presenter).createLinkParentRelationship(
              PendingInvitePresenter.getInvitedUser(presenter).getAlias(), PendingInvitePresenter.getInvitedUser(presenter).getEmail(), id);
            relationship.setNickname(PendingInvitePresenter.getInvitedUser(presenter).getNickname());
            relationship.setRelationshipType(PendingInvitePresenter.getInvitedUser(presenter).getRelationshipType());
            relationship.setName(PendingInvitePresenter.getInvitedUser(presenter).getFirstName());
            return relationship;
        } else {
            // Otherwise a permission relationship is created, with all four flags true.
            Relationship relationship =
              PendingInvitePresenter.getInviteUserUseCase(presenter).createLinkPermissionRelationship(PendingInvitePresenter.getInvitedUser(presenter).getAlias(),
                PendingInvitePresenter.getInvitedUser(presenter).getEmail(),
                id,
                true,
                true,
                true,
                true);
            // Both branches copy the same nickname, relationship type and first name.
            relationship.setNickname(PendingInvitePresenter.getInvitedUser(presenter).getNickname());
            relationship.setRelationshipType(PendingInvitePresenter.getInvitedUser(presenter).getRelationshipType());
            relationship.setName(PendingInvitePresenter.getInvitedUser(presenter).getFirstName());
            return relationship;
        }
    }

    @Override
    public Object invoke(Object o) {
        return buildRelationship((String) o);
    }
}
