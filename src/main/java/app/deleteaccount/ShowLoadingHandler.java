/*
 * Called with the gj.b_2 value when the delete request is subscribed; it ignores that value and
 * opens the view's full-screen progress dialog.
 */
package app.deleteaccount;

import app.deleteaccount.DeleteAccountPresenter.DeleteAccountView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShowLoadingHandler extends Lambda implements Function1 {
  final DeleteAccountView view;

  ShowLoadingHandler(DeleteAccountView view) {
    super(1);
    this.view = view;
  }

  public final void handleSubscribe(gj.b_2 it) {
    view.showFullScreenDialog();
  }

  @Override
  public Object invoke(Object p1) {
    handleSubscribe((gj.b_2) p1);
    return Unit.INSTANCE;
  }
}
