/*
 * Declares one inject method that takes a ContactsPermissionSheet.
 */
package contacts;

public interface ContactsInjector {
    void inject(ContactsPermissionSheet contactsPermissionSheet);
}
