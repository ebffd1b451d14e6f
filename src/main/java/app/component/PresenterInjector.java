/*
 * Assigns the presenter to the fragment's presenter field directly; nothing else is set up.
 */
package app.component;

public abstract class PresenterInjector {
  public static void injectPresenter(
      InvitedUserDetailFragment invitedUserDetailFragment,
      InvitedUserDetailPresenter invitedUserDetailPresenter
  ) {
    invitedUserDetailFragment.presenter = invitedUserDetailPresenter;
  }
}
