package invite.relationship;

/**
 * Fills an InviteInteractor's repository. InviteComponent builds it.
 */
public interface InviteInjector {
  void inject(InviteInteractor inviteInteractor);
}
