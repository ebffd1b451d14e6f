/*
 * Sets the presenter on a PendingInviteBottomSheetDialog by writing its public field directly; the
 * component calls this during inject with a newly created presenter.
 */
package app.cyredex;

public abstract class PendingInviteMembersInjector {
    public static void injectPresenter(
            PendingInviteBottomSheetDialog pendingInviteBottomSheetDialog,
            InvitedUserDetailPresenter invitedUserDetailPresenter
    ) {
        pendingInviteBottomSheetDialog.presenter = invitedUserDetailPresenter;
    }
}
