/*
 * Static helper that the component calls to get the pending-invite presenter. It forwards all five
 * dependencies to PendingInviteModule.createPresenter and returns the result after passing it
 * through Preconditions.d. The class is abstract, and this static method is its only member.
 */
package app.cyredex;

import dagger.internal.Factory;
import bj.Preconditions;

import cj.q_2;

import app.errors.ErrorFilter;

import com.elnevex.android.storage.UserPreferences;

import app.preferences.AppPreferences;

public abstract class PendingInvitePresenterFactory implements Factory {
    public static InvitedUserDetailPresenter providePresenter(
            PendingInviteModule pendingInviteModule,
            q_2 scheduler,
            q_2 scheduler2,
            ErrorFilter errorFilter,
            AppPreferences appPreferences,
            UserPreferences userPreferences
    ) {
        return Preconditions.d(pendingInviteModule.createPresenter(scheduler, scheduler2, errorFilter, appPreferences, userPreferences));
    }
}
