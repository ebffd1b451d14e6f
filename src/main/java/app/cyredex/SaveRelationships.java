/*
 * Second step of loadRelationships: stores the built relationship list on the presenter, then
 * returns the saveRelationshipsWithResponse request whose ReferralInvite result drives the rest of
 * the link flow.
 */
package app.cyredex;

import cj.ObservableSource;

import java.util.List;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class SaveRelationships extends Lambda implements Function1 {

  final InvitedUserDetailPresenter presenter;

  SaveRelationships(InvitedUserDetailPresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  public final ObservableSource saveAndLoad(List relationships) {
    Intrinsics.f(relationships, "relationships");
    presenter.relationships = relationships;
    return presenter.inviteUserUseCase.saveRelationshipsWithResponse(
        relationships).u();
  }

  public Object invoke(Object value) {
    return this.saveAndLoad((List) value);
  }
}
