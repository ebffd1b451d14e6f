/*
 * Success handler for InviteRepository.getPendingInviteDetails: the shared instance's invoke casts
 * its argument to PendingInviteDetailsResponse, leaves the response unread, and passes a fixed
 * message to a_2.a.
 */
package app.albums;

import ak.t_2;

import com.elnevex.network.retrofit.PendingInviteDetailsResponse;

import nk.l_2;

import ok.m_2;

import ul.a_2;

final class PendingInviteDetailsSuccess extends m_2 implements l_2 {
    public static final PendingInviteDetailsSuccess instance = new PendingInviteDetailsSuccess();

    PendingInviteDetailsSuccess() {
        super(1);
    }

    public final void onResponse(PendingInviteDetailsResponse response) {
        a_2.a("Get pending invite details success");
    }

    @Override
    public Object invoke(Object obj) {
        onResponse((PendingInviteDetailsResponse) obj);
        return t_2.a;
    }
}
