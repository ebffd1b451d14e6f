/*
 * Static helper with a private constructor that writes the given presenter into the invitation
 * alert popup's presenter field, with no null check.
 */
package di;

import com.elnevex.android.feature.invite.invitationalert.InvitationAlertPopup;
import com.elnevex.android.feature.invite.invitationalert.InvitationAlertPresenter;

public final class InvitationAlertInjector {
  private InvitationAlertInjector() {
  }

  public static void injectPresenter(InvitationAlertPopup popup, InvitationAlertPresenter presenter) {
    popup.presenter = presenter;
  }
}
