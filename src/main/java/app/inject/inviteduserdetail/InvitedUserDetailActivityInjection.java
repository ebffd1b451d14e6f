package app.inject.inviteduserdetail;

public abstract class InvitedUserDetailActivityInjection {

    /**
     * Plain field assignment; repeated calls replace the presenter.
     */
    public static void injectPresenter(
            InvitedUserDetailActivity invitedUserDetailActivity,
            InvitedUserDetailPresenter invitedUserDetailPresenter) {
        invitedUserDetailActivity.presenter = invitedUserDetailPresenter;
    }
}
