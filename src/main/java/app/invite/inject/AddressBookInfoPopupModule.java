/*
 * Keeps the invite-by-app flag given at construction and hands it to each AddressBookInfoPresenter
 * it builds, so every presenter from one module shares that flag.
 */
package app.invite.inject;

import com.elnevex.android.feature.invite.addressbookinfopopup.AddressBookInfoPresenter;

public final class AddressBookInfoPopupModule {

  private final boolean inviteByAppFlow;

  public AddressBookInfoPopupModule(boolean inviteByAppFlow) {
    this.inviteByAppFlow = inviteByAppFlow;
  }

  /**
   * Each call creates a new presenter; nothing is cached here.
   */
  public AddressBookInfoPresenter providePresenter() {
    return new AddressBookInfoPresenter(inviteByAppFlow);
  }
}
