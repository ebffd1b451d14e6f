/*
 * Reacts to the view's shared toggles for PermissionsPresenter: true finishes the screen, false
 * does nothing, and a null value throws at checkNotNull.
 */
package app.permissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SuccessCallback extends Lambda implements Function1 {
  final PermissionsPresenter.PermissionsView view;

  SuccessCallback(PermissionsPresenter.PermissionsView view) {
    super(1);
    this.view = view;
  }

  public final void acceptSuccess(Boolean success) {
    Intrinsics.checkNotNull(success);
    if (success) {
      this.view.finishScreen();
    }
  }

  @Override
  public Object invoke(Object value) {
    // A value that is not a Boolean fails at this cast.
    this.acceptSuccess((Boolean) value);
    return Unit.INSTANCE;
  }
}
