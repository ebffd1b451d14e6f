/*
 * Success handler for InviteRepository.getContacts: the shared instance's invoke casts its
 * argument to ContactsResponse, does not read the response, and passes a fixed message to a_2.a.
 */
package app.albums;

import ak.t_2;

import com.elnevex.network.retrofit.ContactsResponse;

import nk.l_2;

import ok.m_2;

import ul.a_2;

final class GetContactsSuccess extends m_2 implements l_2 {
    public static final GetContactsSuccess instance = new GetContactsSuccess();

    GetContactsSuccess() {
        super(1);
    }

    public final void onResponse(ContactsResponse response) {
        a_2.a("Get contacts success");
    }

    @Override
    public Object invoke(Object obj) {
        onResponse((ContactsResponse) obj);
        return t_2.a;
    }
}
