/*
 * Keeps the invite message and builds a new InvitePresenter carrying it on each providePresenter
 * call.
 */
package app.invite2;

public final class InviteModule {
  private final String inviteMessage;

  public InviteModule(String inviteMessage) {
    this.inviteMessage = inviteMessage;
  }

  public final InvitePresenter providePresenter() {
    return new InvitePresenter(inviteMessage);
  }
}
