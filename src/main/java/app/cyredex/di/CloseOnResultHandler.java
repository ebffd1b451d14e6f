/*
 * Callback for the view's close-request stream: each Boolean it receives finishes the view when
 * true and leaves it open when false.
 */
package app.cyredex.di;

import ak.Unit;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

class CloseOnResultHandler extends Lambda implements Function1 {
  final InvitedUserDetailPresenter.InvitedUserDetailView view;

  CloseOnResultHandler(InvitedUserDetailPresenter.InvitedUserDetailView invitedUserDetailView) {
    super(1);
    this.view = invitedUserDetailView;
  }

  public final void handleCloseResult(Boolean bool) {
    Intrinsics.c(bool);
    // The value is unboxed, so the stream is expected to carry a non-null Boolean.
    if (bool.booleanValue()) {
      this.view.finish();
    }
  }

  @Override
  public Object invoke(Object p0) {
    handleCloseResult((Boolean) p0);
    return Unit.a;
  }
}
