/*
 * Holds the invited user being edited and builds the nickname-editing presenter from it, pairing
 * that user with the supplied schedulers, error filter and a new InviteInteractor.
 */
package app.inject.inviteduserdetail;

import cj.q_2;

import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;

import app.errors.ErrorFilter;

import invite.relationship.InviteInteractor;

import kotlin.jvm.internal.Intrinsics;

public final class InvitedUserDetailModule {
    private final InvitedUser invitedUser;

    public InvitedUserDetailModule(InvitedUser invitedUser) {
        Intrinsics.checkNotNullParameter(invitedUser, "invitedUser");
        this.invitedUser = invitedUser;
    }

    public final InviteInteractor inviteUserUseCase() {
        return new InviteInteractor();
    }

    public final InvitedUserDetailPresenter createPresenter(q_2 ioScheduler, q_2 uiScheduler, ErrorFilter networkErrorView) {
        Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(networkErrorView, "networkErrorView");
        // Each call makes a new presenter and a new InviteInteractor, but all presenters from one
        // module share the same InvitedUser object. Note that the constructor takes uiScheduler
        // before ioScheduler, the reverse of this method's parameter order.
        return new InvitedUserDetailPresenter(uiScheduler, ioScheduler, networkErrorView, this.invitedUser, inviteUserUseCase());
    }
}
