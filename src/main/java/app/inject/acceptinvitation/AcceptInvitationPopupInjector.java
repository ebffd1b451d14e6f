/*
 * Single-method contract that fills the injected members of an existing AcceptInvitationPopup.
 */
package app.inject.acceptinvitation;

import com.elnevex.android.feature.invite.acceptinvitation.AcceptInvitationPopup;

public interface AcceptInvitationPopupInjector {

    void injectMembers(AcceptInvitationPopup acceptInvitationPopup);
}
