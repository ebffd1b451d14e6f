package app.inject.inviteduserdetail;

public interface InvitedUserDetailActivityInjector {

    /**
     * Implemented by the generated component; assigns the activity's presenter.
     */
    void injectMembers(InvitedUserDetailActivity invitedUserDetailActivity);
}
