/*
 * Static helper that assigns an already built ManageContactsPresenter to an activity. It creates
 * nothing itself and keeps no state.
 */
package managecontacts;

import com.elnevex.android.feature.settings.managecontacts.ManageContactsActivity;
import com.elnevex.android.feature.settings.managecontacts.ManageContactsPresenter;

/**
 * Writes the presenter straight into the activity's presenter field.
 */
public abstract class ManageContactsInjector {

  public static void injectPresenter(ManageContactsActivity manageContactsActivity, ManageContactsPresenter manageContactsPresenter) {
    manageContactsActivity.presenter = manageContactsPresenter;
  }
}
