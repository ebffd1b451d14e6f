package invitefailed;

import app.timeline.injection.PendingInviteBottomSheetDialog;

import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;

/**
 * The sheet for an email invite that was not accepted: the pending-invite sheet, which shows the
 * failed-invite layout and offers resend by email, share by link and cancel.
 */
public final class InviteFailedBottomSheetDialog {
  private InviteFailedBottomSheetDialog() {
  }

  public static PendingInviteBottomSheetDialog newInstance(InvitedUser invitedUser) {
    return PendingInviteBottomSheetDialog.FACTORY.newInstance(invitedUser);
  }
}
