/*
 * Assigns a PermissionsPresenter to the fragment's presenter field; PermissionsComponentImpl calls
 * this on every injection.
 */
package app.permissions;

public abstract class PermissionsPresenterInjector {

  public static void injectPresenter(InvitedUserDetailFragment invitedUserDetailFragment,
      PermissionsPresenter presenter) {
    invitedUserDetailFragment.presenter = presenter;
  }
}
