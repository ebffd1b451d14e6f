/*
 * Declares the single method that fills an AddressBookInfoPopup's dependencies in place.
 */
package app.invite.inject;

import com.elnevex.android.feature.invite.addressbookinfopopup.AddressBookInfoPopup;

public interface AddressBookInfoPopupInjector {

  void injectMembers(AddressBookInfoPopup instance);
}
