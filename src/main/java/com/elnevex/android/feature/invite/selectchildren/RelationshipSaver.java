/*
 * Records the built relationships on the presenter and then starts saving them through the invite
 * use case; a new instance serves each save click.
 */
package com.elnevex.android.feature.invite.selectchildren;

import cj.o_2;

import java.util.ArrayList;
import java.util.List;

import nk.l_2;

import ok.m_2;

final class RelationshipSaver extends m_2 implements l_2 {
   final SelectChildrenPresenter presenter;

   RelationshipSaver(SelectChildrenPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   public final o_2 saveRelationships(List relationships) {
      ok.l_2.f(relationships, "relationships");
      // The list is stored before the save starts so onSaveSuccess can hand this same list to the
      // confirmation screen; the cast requires the list to be an ArrayList.
      SelectChildrenPresenter.setRelationships(this.presenter, (ArrayList)relationships);
      return SelectChildrenPresenter.getInviteUserUseCase(this.presenter).saveRelationshipsForResult(relationships).u();
   }

   @Override
   public Object invoke(Object relationships) {
      return this.saveRelationships((List)relationships);
   }
}
