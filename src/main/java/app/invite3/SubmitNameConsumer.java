/*
 * Function object bound to one view. It opens the invitee screen with each name it receives and
 * returns Unit.a, since invoke must return an Object.
 */
package app.invite3;

import ak.Unit;

import nk.Function1;

import ok.Lambda;

/** Opens the invitee screen for the submitted name. */
final class SubmitNameConsumer extends Lambda implements Function1 {
  final /* synthetic */ InviteSelectChildrenPresenter.InviteSelectChildrenView $view;

  SubmitNameConsumer(InviteSelectChildrenPresenter.InviteSelectChildrenView view) {
    super(1);
    this.$view = view;
  }

  public final void submitName(String name) {
    this.$view.openInviteeScreen(name);
  }

  @Override
  public Object invoke(Object p1) {
    submitName((String) p1);
    return Unit.a;
  }
}
