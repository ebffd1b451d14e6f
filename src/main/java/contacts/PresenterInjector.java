/*
 * Writes the given presenter into the sheet's public presenter field; ContactsComponent calls it
 * during injection.
 */
package contacts;

public abstract class PresenterInjector {
    public static void injectPresenter(ContactsPermissionSheet contactsPermissionSheet, ContactsPresenter contactsPresenter) {
        contactsPermissionSheet.presenter = contactsPresenter;
    }
}
