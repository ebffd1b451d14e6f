/*
 * Sets an AddressBookInfoPopup's presenter field by direct assignment, replacing whatever
 * presenter the popup held before.
 */
package app.invite.inject;

import com.elnevex.android.feature.invite.addressbookinfopopup.AddressBookInfoPopup;
import com.elnevex.android.feature.invite.addressbookinfopopup.AddressBookInfoPresenter;

public abstract class AddressBookInfoPopupMembersInjection {

  public static void injectPresenter(AddressBookInfoPopup instance,
      AddressBookInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
