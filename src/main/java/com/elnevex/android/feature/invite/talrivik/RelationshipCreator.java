/*
 * Builds one relationship for a fixed email and the id passed in; the presenter applies it to its
 * children ids. When the name is editable it asks the invite interactor for a parent relationship,
 * otherwise for a permission relationship with all four flags true. Either branch then sets the
 * same nickname, relationship type and name on the result.
 */
package com.elnevex.android.feature.invite.talrivik;

import com.elnevex.network.retrofit.Relationship;

import nk.l_2;

import ok.m_2;

class RelationshipCreator extends m_2 implements l_2<String, Relationship> {

  final TalriVikPresenter presenter;
  final String emailAddress;

  RelationshipCreator(TalriVikPresenter presenter, String emailAddress) {
    super(1);
    this.presenter = presenter;
    this.emailAddress = emailAddress;
  }

  @Override
  public Relationship invoke(String id) {
    if (TalriVikPresenter.isNameEditable(presenter)) {
      Relationship parentRelationship = TalriVikPresenter.getInviteUserUseCase(presenter)
          .createEmailParentRelationship(emailAddress,
              TalriVikPresenter.getRelationshipId(presenter),
              id);
      parentRelationship.setNickname(TalriVikPresenter.getInviteeName(presenter));
      parentRelationship.setRelationshipType(TalriVikPresenter.getRelationshipType(presenter));
      // getName reads the mutable name, which a contact pick may have replaced or set to null,
      // while the nickname stays the original invitee name.
      parentRelationship.setName(TalriVikPresenter.getName(presenter));

      return parentRelationship;
    } else {
      Relationship relationship = TalriVikPresenter.getInviteUserUseCase(presenter)
          .createEmailPermissionRelationship(
              emailAddress,
              TalriVikPresenter.getRelationshipId(presenter),
              id,
              true,
              true,
              true,
              true
          );
      relationship.setNickname(TalriVikPresenter.getInviteeName(presenter));
      relationship.setRelationshipType(TalriVikPresenter.getRelationshipType(presenter));
      relationship.setName(TalriVikPresenter.getName(presenter));

      return relationship;
    }
  }
}
