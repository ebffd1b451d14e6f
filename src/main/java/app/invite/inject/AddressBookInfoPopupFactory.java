/*
 * Builds the address-book info popup's presenter from an AddressBookInfoPopupModule and passes the
 * module's result through b_2.d before returning it.
 */
package app.invite.inject;

import bj.b_2;
import bj.c_2;

import com.elnevex.android.feature.invite.addressbookinfopopup.AddressBookInfoPresenter;

public abstract class AddressBookInfoPopupFactory implements c_2<AddressBookInfoPresenter> {

  public static AddressBookInfoPresenter createPresenter(AddressBookInfoPopupModule instance) {
    return b_2.d(instance.providePresenter());
  }
}
