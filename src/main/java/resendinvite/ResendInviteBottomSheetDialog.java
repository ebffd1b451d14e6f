package resendinvite;

import app.timeline.injection.PendingInviteBottomSheetDialog;

import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;

/**
 * The sheet for resending an invite made through another app: the pending-invite sheet, which
 * resends by email or shares the invite link.
 */
public final class ResendInviteBottomSheetDialog {
  private ResendInviteBottomSheetDialog() {
  }

  public static PendingInviteBottomSheetDialog newInstance(InvitedUser invitedUser) {
    return PendingInviteBottomSheetDialog.FACTORY.newInstance(invitedUser);
  }
}
