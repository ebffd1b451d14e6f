/*
 * Member-injection step for AcceptInvitationPopup that writes the given presenter straight into
 * its presenter field and replaces any earlier value.
 */
package app.inject.acceptinvitation;

import com.elnevex.android.feature.invite.acceptinvitation.AcceptInvitationPopup;
import com.elnevex.android.feature.invite.acceptinvitation.AcceptInvitationPresenter;

public abstract class AcceptInvitationPopupInjection {

    public static void injectPresenter(AcceptInvitationPopup popup, AcceptInvitationPresenter acceptInvitationPresenter) {
        popup.presenter = acceptInvitationPresenter;
    }
}
