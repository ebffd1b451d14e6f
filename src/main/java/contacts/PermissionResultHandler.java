/*
 * Reacts to a permission outcome on behalf of ContactsPresenter, using its view and stored
 * preferences.
 */
package contacts;

import ak.t_2;
import nk.l_2;
import ok.m_2;
import permission.PermissionResult;

final class PermissionResultHandler extends m_2 implements l_2 {
    final ContactsPresenter presenter;
    final ContactsPresenter.ContactsView view;

    PermissionResultHandler(ContactsPresenter.ContactsView view, ContactsPresenter presenter) {
        super(1);
        this.view = view;
        this.presenter = presenter;
    }

    public final void handleResult(PermissionResult permissionResult) {
        // A denial with no rationale to show counts as a refusal. The first refusal only sets the
        // stored denied flag, and a later one, finding the flag set, opens app settings. Every
        // outcome, GRANTED included, then reports a settings result and schedules dismissal.
        if (permissionResult == PermissionResult.NOT_GRANTED && !this.view.shouldShowRationale()) {
            boolean denied = ContactsPresenter.getAppPreferences(this.presenter).isContactsPermissionDenied();
            ContactsPresenter.ContactsView contactsView = this.view;
            if (denied) {
                contactsView.openAppSettings();
            }
            ContactsPresenter.getAppPreferences(this.presenter).setContactsPermissionDenied(true);
        }
        this.view.emitSettingsResult();
        this.view.dismissWithDelay();
    }

    @Override
    public Object invoke(Object obj) {
        handleResult((PermissionResult) obj);
        return t_2.a;
    }
}
