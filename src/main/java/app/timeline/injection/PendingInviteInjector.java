/*
 * Sets the dialog's public presenter field, which onViewCreated later binds to the dialog.
 */
package app.timeline.injection;

public abstract class PendingInviteInjector {

  public static void injectPresenter(
      PendingInviteBottomSheetDialog pendingInviteBottomSheetDialog,
      PendingInvitePresenter presenter) {
    pendingInviteBottomSheetDialog.presenter = presenter;
  }
}
