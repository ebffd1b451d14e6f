/*
 * Success handler for InviteRepository.acceptInvite: the shared instance's invoke casts its
 * argument to AcceptInviteResponse, ignores the response's contents and passes a fixed message to
 * a_2.a.
 */
package app.albums;

import ak.t_2;

import com.elnevex.network.retrofit.AcceptInviteResponse;

import nk.l_2;

import ok.m_2;

import ul.a_2;

final class AcceptInviteSuccess extends m_2 implements l_2 {
    public static final AcceptInviteSuccess instance = new AcceptInviteSuccess();

    AcceptInviteSuccess() {
        super(1);
    }

    public final void onResponse(AcceptInviteResponse response) {
        a_2.a("Accept invite success");
    }

    @Override
    public Object invoke(Object obj) {
        onResponse((AcceptInviteResponse) obj);
        return t_2.a;
    }
}
