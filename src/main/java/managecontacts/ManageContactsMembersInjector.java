/*
 * Declares one method that takes a ManageContactsActivity to inject members into.
 */
package managecontacts;

import com.elnevex.android.feature.settings.managecontacts.ManageContactsActivity;

public interface ManageContactsMembersInjector {

  void injectMembers(ManageContactsActivity manageContactsActivity);
}
