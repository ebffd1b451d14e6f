/*
 * Contract that fills the injected fields of an InviteSelectContactsFragment.
 */
package app.invite.contacts;

public interface InviteSelectContactsFragmentComponent {
  void inject(InviteSelectContactsFragment inviteSelectContactsFragment);
}
