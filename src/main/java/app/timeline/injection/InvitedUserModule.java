/*
 * Builds the parts of the pending-invite screen around one InvitedUser, which is fixed when the
 * module is constructed. providePresenter checks its five inputs and gets a new InviteInteractor
 * from provideRouter. It then hands both, with the stored user, to a new PendingInvitePresenter,
 * so every presenter it makes refers to the same user.
 */
package app.timeline.injection;

import app.errors.ErrorFilter;

import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;
import com.elnevex.android.storage.UserPreferences;

import cj.q_2;

import invite.relationship.InviteInteractor;

import app.preferences.AppPreferences;

import ok.Intrinsics;

public final class InvitedUserModule {
    private final InvitedUser invitedUser;

    public InvitedUserModule(InvitedUser invitedUser) {
        Intrinsics.checkNotNullParameter(invitedUser, "invitedUser");
        this.invitedUser = invitedUser;
    }

    public final InviteInteractor provideRouter() {
        // Returns a new interactor on every call, so each presenter built by providePresenter gets
        // its own.
        return new InviteInteractor();
    }

    public final PendingInvitePresenter providePresenter(
        q_2 ioScheduler,
        q_2 uiScheduler,
        ErrorFilter networkErrorView,
        AppPreferences appPreferences,
        UserPreferences userPreferences
    ) {
        Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(networkErrorView, "networkErrorView");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        // The presenter constructor takes the UI scheduler before the IO scheduler, the reverse of
        // this method's parameter order.
        return new PendingInvitePresenter(
            uiScheduler,
            ioScheduler,
            networkErrorView,
            appPreferences,
            userPreferences,
            provideRouter(),
            invitedUser
        );
    }
}
