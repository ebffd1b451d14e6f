/*
 * Last step of the share-click chain: it records the built relationships on the presenter, then
 * returns the result of saving them with a response through the invite interactor.
 */
package app.timeline.injection;

import cj.o_2;

import java.util.List;

import nk.l_2;

import ok.m_2;

final class RelationshipsSaver extends m_2 implements l_2 {
    final PendingInvitePresenter presenter;

    RelationshipsSaver(PendingInvitePresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final o_2 saveRelationships(List relationships) {
        ok.l_2.f(relationships, "relationships");
        // Stored before the save is requested, so the presenter holds the list even when saving
        // fails.
        PendingInvitePresenter.setRelationships(presenter, relationships);
        return PendingInvitePresenter.getInviteUserUseCase(presenter).saveRelationshipsWithResponse(relationships)
          .u();
    }

    @Override
    public Object invoke(Object o) {
        return saveRelationships((List) o);
    }
}
