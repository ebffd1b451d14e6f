/*
 * Sets the fragment's public presenter field directly; ComponentImpl calls this during inject.
 */
package app.invite.partner;

public abstract class InvitePartnerInjector {

  public static void injectPresenter(InvitePartnerFragment invitePartnerFragment,
      InvitePartnerPresenter invitePartnerPresenter) {
    invitePartnerFragment.presenter = invitePartnerPresenter;
  }
}
