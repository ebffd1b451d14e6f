package app.invite.partner;

/**
 * Fills the injected fields of an InvitePartnerFragment.
 */
public interface InvitePartnerGraph {
  void inject(InvitePartnerFragment invitePartnerFragment);
}
