/*
 * Reacts to each value from the progress dialog's dismiss stream: true shows the success popup and
 * then closes the sheet, and false does neither.
 */
package app.deleteaccount;

import app.deleteaccount.DeleteAccountPresenter.DeleteAccountView;

import com.elnevex.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DeleteSuccessHandler extends Lambda implements Function1 {
  final DeleteAccountView view;

  DeleteSuccessHandler(DeleteAccountView view) {
    super(1);
    this.view = view;
  }

  public final void handleSuccess(Boolean it) {
    if (it) {
      view.showSuccessPopup(
          R.string.delete_account_success_title,
          R.string.delete_account_success_message,
          R.drawable.status_illustration);
      view.finish();
    }
  }

  @Override
  public Object invoke(Object p1) {
    // The cast result is unboxed at the if in handleSuccess, so a null value would throw
    // NullPointerException there.
    handleSuccess((Boolean) p1);
    return Unit.INSTANCE;
  }
}
