/*
 * Error handler for InviteRepository.getContacts: the shared instance's invoke casts its argument
 * to Throwable and passes it, with a fixed message, to a_2.e.
 */
package app.albums;

import ak.t_2;

import nk.l_2;

import ok.m_2;

import ul.a_2;

final class GetContactsError extends m_2 implements l_2 {
    public static final GetContactsError instance = new GetContactsError();

    GetContactsError() {
        super(1);
    }

    public final void onError(Throwable e) {
        a_2.e(e, "Error getting contacts");
    }

    @Override
    public Object invoke(Object obj) {
        onError((Throwable) obj);
        return t_2.a;
    }
}
