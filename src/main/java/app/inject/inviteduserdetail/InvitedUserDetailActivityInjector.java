/*
 * Injection entry point returned by DaggerInvitedUserDetailComponent's builder; injectMembers
 * fills the presenter of an existing EditNicknameFragment.
 */
package app.inject.inviteduserdetail;

import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.editnickname.EditNicknameFragment;

public interface InvitedUserDetailActivityInjector {

    void injectMembers(EditNicknameFragment invitedUserDetailActivity);
}
