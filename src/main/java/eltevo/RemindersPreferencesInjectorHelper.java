/*
 * Sets a RemindersPreferencesActivity's presenter field directly to the given RemindersPresenter.
 * Because this helper sits in another package, that field must be public.
 */
package eltevo;

import com.elnevex.android.feature.settings.notifications.reminders.RemindersPreferencesActivity;
import com.elnevex.android.feature.settings.notifications.reminders.RemindersPresenter;

public abstract class RemindersPreferencesInjectorHelper {

  public static void inject(RemindersPreferencesActivity remindersPreferencesActivity,
      RemindersPresenter remindersPresenter) {
    remindersPreferencesActivity.presenter = remindersPresenter;
  }
}
