/*
 * Assigns a presenter to the sheet's public field, which getScreenLifecycle then returns.
 */
package app.cyredex.di;

public abstract class PendingInviteInjector {
   public static void injectPresenter(PendingInviteBottomSheetDialog instance, InvitedUserDetailPresenter presenter) {
      instance.presenter = presenter;
   }
}
