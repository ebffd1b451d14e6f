/*
 * Success handler for InviteRepository.getPendingInvitations: the shared instance's invoke casts
 * its argument to PendingInvitationsResponse, leaves the response unread, and passes a fixed
 * message to a_2.a.
 */
package app.albums;

import ak.t_2;

import com.elnevex.network.retrofit.PendingInvitationsResponse;

import nk.l_2;

import ok.m_2;

import ul.a_2;

final class PendingInvitationsSuccess extends m_2 implements l_2 {
    public static final PendingInvitationsSuccess instance = new PendingInvitationsSuccess();

    PendingInvitationsSuccess() {
        super(1);
    }

    public final void onResponse(PendingInvitationsResponse response) {
        a_2.a("Get pending invitations success");
    }

    @Override
    public Object invoke(Object obj) {
        onResponse((PendingInvitationsResponse) obj);
        return t_2.a;
    }
}
