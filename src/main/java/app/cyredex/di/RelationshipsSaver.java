/*
 * Share-path step that receives the built Relationship list, keeps it on the presenter through
 * setRelationships, and returns the stream from InviteInteractor.saveRelationshipsWithResponse for
 * the same list.
 */
package app.cyredex.di;

import cj.ObservableSource;

import java.util.List;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

class RelationshipsSaver extends Lambda implements Function1 {
  final InvitedUserDetailPresenter presenter;

  RelationshipsSaver(InvitedUserDetailPresenter invitedUserDetailPresenter) {
    super(1);
    this.presenter = invitedUserDetailPresenter;
  }

  public ObservableSource saveRelationships(List list) {
    Intrinsics.f(list, "relationships");
    // The list is stored before the save starts, so the presenter holds it even when saving fails.
    InvitedUserDetailPresenter.setRelationships(this.presenter, list);
    return InvitedUserDetailPresenter.getInviteUserUseCase(this.presenter).saveRelationshipsWithResponse(list).u();
  }

  @Override
  public Object invoke(Object p0) {
    return saveRelationships((List) p0);
  }
}
