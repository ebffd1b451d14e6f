/*
 * Assigns the presenter to the fragment's presenter field; DaggerInvitedUserDetailComponent calls
 * this with a new presenter for every injection.
 */
package app.inject.inviteduserdetail;

import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.editnickname.EditNicknameFragment;

public abstract class InvitedUserDetailActivityInjection {

    public static void injectPresenter(
            EditNicknameFragment invitedUserDetailActivity,
            InvitedUserDetailPresenter invitedUserDetailPresenter) {
        invitedUserDetailActivity.presenter = invitedUserDetailPresenter;
    }
}
