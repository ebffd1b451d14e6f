/*
 * Static provider that passes its five dependencies unchanged to
 * PendingInviteModule.providePresenter, runs the result through Preconditions.d and casts it back
 * to InvitedUserDetailPresenter.
 */
package app.cyredex.di;

import bj.Factory;

import bj.Preconditions;

import cj.q_2;

import com.elnevex.android.storage.UserPreferences;

import app.errors.ErrorFilter;

import app.preferences.AppPreferences;

public abstract class PendingInvitePresenterFactory implements Factory<InvitedUserDetailPresenter> {
   public static InvitedUserDetailPresenter providePresenter(PendingInviteModule instance, q_2 ioScheduler, q_2 uiScheduler, ErrorFilter networkErrorView, AppPreferences appPreferences, UserPreferences userPreferences) {
      return (InvitedUserDetailPresenter)Preconditions.d(instance.providePresenter(ioScheduler, uiScheduler, networkErrorView, appPreferences, userPreferences));
   }
}
