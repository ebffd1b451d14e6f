/*
 * Declares one method that fills the injected members of a RemindersPreferencesActivity.
 */
package eltevo;

import com.elnevex.android.feature.settings.notifications.reminders.RemindersPreferencesActivity;

public interface RemindersPreferencesInjector {

  void injectMembers(RemindersPreferencesActivity remindersPreferencesActivity);
}
