/*
 * Static entry point that forwards its five inputs to InvitedUserModule.providePresenter. It
 * passes the result through Preconditions.checkNotNullFromProvides, so callers receive the
 * module's presenter only after a non-null check.
 */
package app.timeline.injection;

import app.errors.ErrorFilter;

import bj.Factory;
import bj.Preconditions;

import cj.q_2;

import com.elnevex.android.storage.UserPreferences;

import app.preferences.AppPreferences;

public abstract class InvitedUserProvider implements Factory {
    public static PendingInvitePresenter provide(
        InvitedUserModule module,
        q_2 ioScheduler,
        q_2 uiScheduler,
        ErrorFilter networkErrorView,
        AppPreferences appPreferences,
        UserPreferences userPreferences
    ) {
        return Preconditions.checkNotNullFromProvides(
                module.providePresenter(ioScheduler, uiScheduler, networkErrorView, appPreferences, userPreferences)
            );
    }
}
