/*
 * Dagger provides method that asks the module for a new presenter and throws NullPointerException
 * if the module returned null.
 */
package app.inject.inviteduserdetail;

import cj.q_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.errors.ErrorFilter;

public abstract class InvitedUserDetailPresenterProvider implements Factory {

    public static InvitedUserDetailPresenter providePresenter(InvitedUserDetailModule invitedUserDetailModule, q_2 ioScheduler, q_2 uiScheduler, ErrorFilter networkErrorView) {
        return Preconditions.checkNotNullFromProvides(invitedUserDetailModule.createPresenter(ioScheduler, uiScheduler, networkErrorView));
    }
}
