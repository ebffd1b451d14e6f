/*
 * Presenter for the contacts permission sheet. attachView binds the view, sets its title and wires
 * four streams. Confirm clicks request the permission, and close and cancel clicks both report a
 * settings result and dismiss after a delay. Permission results go to PermissionResultHandler,
 * which reads and writes the stored denied flag through getAppPreferences. Each handle returned by
 * S is passed to addDisposable.
 */
package contacts;

import app.base.BasePresenter;
import com.elnevex.android.R;
import gj.b_2;
import ok.l_2;
import app.preferences.AppPreferences;

public final class ContactsPresenter extends BasePresenter {
    private final AppPreferences appPreferences;

    /**
     * Operations the sheet provides; the stream methods return the cj.l_2 values that attachView
     * reacts to.
     */
    public interface ContactsView {
        cj.l_2 cancelClicks();

        cj.l_2 closeClicks();

        cj.l_2 confirmClicks();

        void dismissWithDelay();

        void emitSettingsResult();

        void openAppSettings();

        cj.l_2 permissionResults();

        void requestContactsPermission();

        void setTitle(int i);

        boolean shouldShowRationale();
    }

    public ContactsPresenter(AppPreferences appPreferences) {
        l_2.f(appPreferences, "appPreferences");
        this.appPreferences = appPreferences;
    }

    /**
     * Static accessor that lets PermissionResultHandler reach the private preferences field.
     */
    public static final AppPreferences getAppPreferences(ContactsPresenter presenter) {
        return presenter.appPreferences;
    }

    /**
     * Calling this again on the same presenter adds a second set of handlers, which is why the
     * sheet checks isViewAttached first.
     */
    public void attachView(final ContactsView contactsView) {
        l_2.f(contactsView, "view");
        super.bindView(contactsView);
        contactsView.setTitle(R.string.contact_permission_title);
        b_2 confirmSubscription = contactsView.confirmClicks().S(event -> onConfirmClick(contactsView, event));
        l_2.e(confirmSubscription, "subscribe(...)");
        addDisposable(confirmSubscription);
        b_2 closeSubscription = contactsView.closeClicks().S(event -> onCloseClick(contactsView, event));
        l_2.e(closeSubscription, "subscribe(...)");
        addDisposable(closeSubscription);
        cj.l_2 permissionResults = contactsView.permissionResults();
        final PermissionResultHandler permissionResultHandler = new PermissionResultHandler(contactsView, this);
        b_2 resultSubscription = permissionResults.S(event -> forwardResult(permissionResultHandler, event));
        l_2.e(resultSubscription, "subscribe(...)");
        addDisposable(resultSubscription);
        b_2 cancelSubscription = contactsView.cancelClicks().S(event -> onCancelClick(contactsView, event));
        l_2.e(cancelSubscription, "subscribe(...)");
        addDisposable(cancelSubscription);
    }

    private static final void onConfirmClick(ContactsView contactsView, Object obj) {
        l_2.f(contactsView, "$view");
        contactsView.requestContactsPermission();
    }

    /**
     * Close and cancel behave the same: they report the result first and then schedule dismissal.
     */
    private static final void onCloseClick(ContactsView contactsView, Object obj) {
        l_2.f(contactsView, "$view");
        contactsView.emitSettingsResult();
        contactsView.dismissWithDelay();
    }

    private static final void forwardResult(nk.l_2 handler, Object obj) {
        l_2.f(handler, "$tmp0");
        handler.invoke(obj);
    }

    private static final void onCancelClick(ContactsView contactsView, Object obj) {
        l_2.f(contactsView, "$view");
        contactsView.emitSettingsResult();
        contactsView.dismissWithDelay();
    }
}
