/*
 * Gets a presenter from the module for the given provider and passes it through bj.b_2.d before
 * returning it.
 */
package app.invite.contacts;

public abstract class InviteSelectContactsPresenterFactory implements bj.c_2<ContactSelectPresenter> {
  public static ContactSelectPresenter providePresenter(InviteSelectContactsModule instance,
      ContactsProvider contactsProvider) {
    return bj.b_2.d(instance.providePresenter(contactsProvider));
  }
}
