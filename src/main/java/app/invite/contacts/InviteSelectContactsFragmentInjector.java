/*
 * Writes the given presenter straight into the fragment's public presenter field.
 */
package app.invite.contacts;

public abstract class InviteSelectContactsFragmentInjector {
  public static void injectPresenter(InviteSelectContactsFragment target,
      ContactSelectPresenter presenter) {
    target.presenter = presenter;
  }
}
