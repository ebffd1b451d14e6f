/*
 * Keeps the InvitedUser for one sheet and builds its presenter. providePresenter combines the
 * injected schedulers, error filter and both preference stores with a new InviteInteractor and the
 * stored user.
 */
package app.cyredex.di;

import cj.q_2;

import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;
import com.elnevex.android.storage.UserPreferences;

import app.errors.ErrorFilter;

import app.preferences.AppPreferences;

import invite.relationship.InviteInteractor;

import ok.Intrinsics;

public final class PendingInviteModule {
    private final InvitedUser invitedUser;

    public PendingInviteModule(InvitedUser invitedUser) {
        Intrinsics.f(invitedUser, "invitedUser");
        this.invitedUser = invitedUser;
    }

    public final InviteInteractor provideInviteRepository() {
        return new InviteInteractor();
    }

    public final InvitedUserDetailPresenter providePresenter(q_2 ioScheduler, q_2 uiScheduler, ErrorFilter networkErrorView, AppPreferences appPreferences, UserPreferences userPreferences) {
        Intrinsics.f(ioScheduler, "ioScheduler");
        Intrinsics.f(uiScheduler, "uiScheduler");
        Intrinsics.f(networkErrorView, "networkErrorView");
        Intrinsics.f(appPreferences, "appPreferences");
        Intrinsics.f(userPreferences, "userPreferences");
        // The presenter constructor takes the UI scheduler before the IO scheduler, the opposite
        // of this method's parameter order; every call creates a new InviteInteractor.
        return new InvitedUserDetailPresenter(uiScheduler, ioScheduler, networkErrorView, appPreferences, userPreferences, this.provideInviteRepository(), this.invitedUser);
    }
}
