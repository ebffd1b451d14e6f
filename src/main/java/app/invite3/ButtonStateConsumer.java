/*
 * Function object that keeps one view and, for each name text it receives, switches that view's
 * submit button on or off.
 */
package app.invite3;

import ak.Unit;

import nk.Function1;

import ok.Lambda;

/** Enables the submit button while the entered name is not empty. */
final class ButtonStateConsumer extends Lambda implements Function1 {
  final /* synthetic */ InviteSelectChildrenPresenter.InviteSelectChildrenView $view;

  ButtonStateConsumer(InviteSelectChildrenPresenter.InviteSelectChildrenView view) {
    super(1);
    this.$view = view;
  }

  public final void updateButton(String text) {
    InviteSelectChildrenPresenter.InviteSelectChildrenView inviteeScreenView = this.$view;
    // Any non-empty text enables submit, including whitespace alone: " " has length 1, so it
    // enables.
    if (text.length() > 0) {
      inviteeScreenView.enableSubmit();
    } else {
      inviteeScreenView.disableSubmit();
    }
  }

  @Override
  public Object invoke(Object p1) {
    updateButton((String) p1);
    // Returns Unit.a after the update because invoke must return an Object.
    return Unit.a;
  }
}
