/*
 * Dagger provides method that hands presenter creation to AcceptInvitationPresenterFactory,
 * passing the five dependencies through unchanged in the order the factory expects.
 */
package app.inject.acceptinvitation;

import app.albums.InviteRepository;

import cj.q_2;

import com.elnevex.android.feature.invite.acceptinvitation.AcceptInvitationPresenter;
import com.elnevex.android.storage.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.tracking.stage.StageTracker;

public abstract class AcceptInvitationPresenterProvider implements Factory {

    public static AcceptInvitationPresenter provideAcceptInvitationPresenter(
            AcceptInvitationPresenterFactory factory,
            InviteRepository inviteRepository,
            UserPreferences userPreferences,
            StageTracker stageTracker,
            q_2 uiScheduler,
            q_2 ioScheduler) {
        // checkNotNullFromProvides throws a NullPointerException if the factory returned null, so
        // callers always receive a non-null presenter.
        return Preconditions.checkNotNullFromProvides(
                factory.createPresenter(
                        inviteRepository,
                        userPreferences,
                        stageTracker,
                        uiScheduler,
                        ioScheduler));
    }
}
