/*
 * Builds AcceptInvitationPresenter instances bound to one invite code. The code is fixed at
 * construction, and every createPresenter call combines it with the supplied repository,
 * preferences, tracker and two schedulers.
 */
package app.inject.acceptinvitation;

import app.albums.InviteRepository;

import cj.q_2;

import com.elnevex.android.feature.invite.acceptinvitation.AcceptInvitationPresenter;
import com.elnevex.android.storage.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

import app.tracking.stage.StageTracker;

public final class AcceptInvitationPresenterFactory {

    private final String inviteCode;

    /**
     * Rejects a null code at construction, so every presenter built later receives a non-null
     * inviteCode.
     */
    public AcceptInvitationPresenterFactory(String inviteCode) {
        Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
        this.inviteCode = inviteCode;
    }

    /**
     * Returns a new presenter on each call. A null argument fails the Kotlin null check with an
     * exception naming that parameter before anything is built.
     */
    public final AcceptInvitationPresenter createPresenter(InviteRepository invitationsRepository, UserPreferences userPreferences, StageTracker stageTracker, q_2 uiScheduler, q_2 ioScheduler) {
        Intrinsics.checkNotNullParameter(invitationsRepository, "invitationsRepository");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(stageTracker, "stageTracker");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
        return new AcceptInvitationPresenter(invitationsRepository, userPreferences, stageTracker, uiScheduler, ioScheduler, this.inviteCode);
    }
}
