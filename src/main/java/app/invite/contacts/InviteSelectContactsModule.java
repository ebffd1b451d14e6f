/*
 * Keeps the contacts-permission flag given at construction and passes it, with the provider, into
 * every new ContactSelectPresenter.
 */
package app.invite.contacts;

public final class InviteSelectContactsModule {

    private final boolean hasContactsPermission;

    public InviteSelectContactsModule(boolean hasContactsPermission) {
        this.hasContactsPermission = hasContactsPermission;
    }

    public ContactSelectPresenter providePresenter(ContactsProvider contactsProvider) {
        return new ContactSelectPresenter(contactsProvider, hasContactsPermission);
    }
}
