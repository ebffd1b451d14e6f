/*
 * Contract for filling the injected fields of an invitation alert popup.
 */
package di;

import com.elnevex.android.feature.invite.invitationalert.InvitationAlertPopup;

public interface InvitationAlertSubcomponent {
  void inject(InvitationAlertPopup popup);
}
