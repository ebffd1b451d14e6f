/*
 * Wraps the invite and contact calls of RetrofitElneVexService. Each public method except
 * getPendingInviteDetails reads the session id from UserPreferences and passes it, with the
 * method's own arguments, to the matching service method. It then attaches a success step through
 * h and an error step through f, and returns the resulting r_2. Those steps are the shared
 * instances of the matching Success and Error classes, reached through the private forwarders,
 * except that addInviteMode's success step is logAddInviteModeSuccess. The two fields are set only
 * in the constructor.
 */
package app.albums;

import cj.r_2;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.RetrofitElneVexService;

import ok.l_2;

import ul.a_2;

public final class InviteRepository {
    private final RetrofitElneVexService retrofitService;
    private final UserPreferences userPreferences;

    public InviteRepository(RetrofitElneVexService retrofitElneVexService, UserPreferences userPreferences) {
        l_2.f(retrofitElneVexService, "retrofitElneVexService");
        l_2.f(userPreferences, "userPreferences");
        this.retrofitService = retrofitElneVexService;
        this.userPreferences = userPreferences;
    }

    // Bridges a Kotlin function object to the Rx success/error callbacks
    private static final void dispatchAcceptInviteSuccess(nk.l_2 function1, Object p0) {
        l_2.f(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void dispatchAcceptInviteError(nk.l_2 function1, Object p0) {
        l_2.f(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * Used directly as addInviteMode's success step; it ignores the value and has no function to
     * forward to.
     */
    private static final void logAddInviteModeSuccess(Object p0) {
        a_2.a("Add invite mode success");
    }

    private static final void dispatchAddInviteModeError(nk.l_2 function1, Object p0) {
        l_2.f(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void dispatchContactsSuccess(nk.l_2 function1, Object p0) {
        l_2.f(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void dispatchContactsError(nk.l_2 function1, Object p0) {
        l_2.f(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void dispatchPendingInvitationsSuccess(nk.l_2 function1, Object p0) {
        l_2.f(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void dispatchPendingInvitationsError(nk.l_2 function1, Object p0) {
        l_2.f(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void dispatchPendingInviteDetailsSuccess(nk.l_2 function1, Object p0) {
        l_2.f(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void dispatchPendingInviteDetailsError(nk.l_2 function1, Object p0) {
        l_2.f(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * f is applied to the object h returned rather than to the bare request, so the returned r_2
     * carries both steps. AcceptInviteSuccess casts whatever reaches it through h to
     * AcceptInviteResponse.
     */
    public final r_2 acceptInvite(String inviteCode) {
        l_2.f(inviteCode, "inviteCode");
        RetrofitElneVexService retrofitService = this.retrofitService;
        // The session id is read once, at call time, and the service receives that string;
        // changing the preferences afterwards does not change the value this request was built
        // with.
        String sessionId = this.userPreferences.getSessionId();
        l_2.e(sessionId, "getSessionId(...)");
        r_2 request = retrofitService.acceptInvite(sessionId, inviteCode);
        nk.l_2 onSuccess = AcceptInviteSuccess.instance;
        r_2 withSuccess = request.h(obj -> dispatchAcceptInviteSuccess(onSuccess, obj));
        nk.l_2 onError = AcceptInviteError.instance;
        r_2 withError = withSuccess.f(obj -> dispatchAcceptInviteError(onError, obj));
        l_2.e(withError, "doOnError(...)");
        return withError;
    }

    public final r_2 addInviteMode(String inviteId, String mode) {
        l_2.f(inviteId, "inviteId");
        l_2.f(mode, "mode");
        RetrofitElneVexService retrofitService = this.retrofitService;
        String sessionId = this.userPreferences.getSessionId();
        l_2.e(sessionId, "getSessionId(...)");
        // Unlike the other methods, the success step here goes to a static method that passes a
        // fixed message to a_2.a, not to a shared handler instance.
        r_2 request = retrofitService.addInviteMode(sessionId, inviteId, mode).h(obj -> logAddInviteModeSuccess(obj));
        nk.l_2 onError = AddInviteModeError.instance;
        r_2 withError = request.f(obj -> dispatchAddInviteModeError(onError, obj));
        l_2.e(withError, "doOnError(...)");
        return withError;
    }

    /**
     * Takes no arguments, so the session id is the only input to the request. GetContactsSuccess
     * casts the value it receives through h to ContactsResponse.
     */
    public final r_2 getContacts() {
        RetrofitElneVexService retrofitService = this.retrofitService;
        String sessionId = this.userPreferences.getSessionId();
        l_2.e(sessionId, "getSessionId(...)");
        r_2 contacts = retrofitService.getContacts(sessionId);
        nk.l_2 onSuccess = GetContactsSuccess.instance;
        r_2 withSuccess = contacts.h(obj -> dispatchContactsSuccess(onSuccess, obj));
        nk.l_2 onError = GetContactsError.instance;
        r_2 withError = withSuccess.f(obj -> dispatchContactsError(onError, obj));
        l_2.e(withError, "doOnError(...)");
        return withError;
    }

    /**
     * Same shape as getContacts: PendingInvitationsSuccess casts what it receives to
     * PendingInvitationsResponse, and PendingInvitationsError casts to Throwable.
     */
    public final r_2 getPendingInvitations() {
        RetrofitElneVexService retrofitService = this.retrofitService;
        String sessionId = this.userPreferences.getSessionId();
        l_2.e(sessionId, "getSessionId(...)");
        r_2 pendingInvitations = retrofitService.getPendingInvitations(sessionId);
        nk.l_2 onSuccess = PendingInvitationsSuccess.instance;
        r_2 withSuccess = pendingInvitations.h(obj -> dispatchPendingInvitationsSuccess(onSuccess, obj));
        nk.l_2 onError = PendingInvitationsError.instance;
        r_2 withError = withSuccess.f(obj -> dispatchPendingInvitationsError(onError, obj));
        l_2.e(withError, "doOnError(...)");
        return withError;
    }

    /**
     * The only method that sends no session id: the request depends on inviteCode alone. It is
     * also the only one whose return type names its response type, PendingInviteDetailsResponse.
     */
    public final r_2<com.elnevex.network.retrofit.PendingInviteDetailsResponse> getPendingInviteDetails(String inviteCode) {
        l_2.f(inviteCode, "inviteCode");
        r_2 pendingInviteDetails = this.retrofitService.getPendingInviteDetails(inviteCode);
        nk.l_2 onSuccess = PendingInviteDetailsSuccess.instance;
        r_2 withSuccess = pendingInviteDetails.h(obj -> dispatchPendingInviteDetailsSuccess(onSuccess, obj));
        nk.l_2 onError = PendingInviteDetailsError.instance;
        r_2 withError = withSuccess.f(obj -> dispatchPendingInviteDetailsError(onError, obj));
        l_2.e(withError, "doOnError(...)");
        return withError;
    }
}
