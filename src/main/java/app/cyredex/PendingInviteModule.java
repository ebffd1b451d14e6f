/*
 * Holds the invited user for one pending-invite screen and combines it with two schedulers, an
 * error filter and two preference stores to build an InvitedUserDetailPresenter. A new module is
 * built in each injectDependencies call, so every presenter is tied to the user it was created
 * with.
 */
package app.cyredex;

import cj.q_2;

import app.errors.ErrorFilter;

import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;
import com.elnevex.android.storage.UserPreferences;

import invite.relationship.InviteInteractor;

import ok.Intrinsics;

import app.preferences.AppPreferences;

public final class PendingInviteModule {
    private final InvitedUser invitedUser;

    public PendingInviteModule(InvitedUser invitedUser) {
        Intrinsics.f(invitedUser, "invitedUser");
        this.invitedUser = invitedUser;
    }

    /**
     * createPresenter calls this once per presenter, so each presenter gets its own
     * InviteInteractor.
     */
    public final InviteInteractor provideInviteService() {
        return new InviteInteractor();
    }

    public final InvitedUserDetailPresenter createPresenter(
            q_2 scheduler,
            q_2 scheduler2,
            ErrorFilter errorFilter,
            AppPreferences appPreferences,
            UserPreferences userPreferences
    ) {
        Intrinsics.f(scheduler, "ioScheduler");
        Intrinsics.f(scheduler2, "uiScheduler");
        Intrinsics.f(errorFilter, "networkErrorView");
        Intrinsics.f(appPreferences, "appPreferences");
        Intrinsics.f(userPreferences, "userPreferences");
        // The constructor takes scheduler2 before scheduler, the reverse of this method's
        // parameter order.
        return new InvitedUserDetailPresenter(scheduler2, scheduler, errorFilter, appPreferences, userPreferences, provideInviteService(), this.invitedUser);
    }
}
