/*
 * Stores the built relationship list on the presenter, then saves it through the invite interactor
 * and returns the result of u on that save.
 */
package com.elnevex.android.feature.invite.talrivik;

import cj.o_2;

import com.elnevex.network.retrofit.Relationship;

import java.util.List;

import nk.l_2;

import ok.m_2;

class RelationshipSaver extends m_2 implements l_2<List<Relationship>, o_2<List<Relationship>>> {

  final TalriVikPresenter presenter;

  RelationshipSaver(TalriVikPresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override
  public o_2<List<Relationship>> invoke(List<Relationship> relationships) {
    // Must come before the save so the success handler can later read this list for the
    // relationship picker.
    TalriVikPresenter.setRelationships(presenter, relationships);

    return TalriVikPresenter.getInviteUserUseCase(presenter).saveRelationshipsForResult(relationships).u();
  }
}
