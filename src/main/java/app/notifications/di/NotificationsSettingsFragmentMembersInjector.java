/*
 * Assigns a NotificationsFragmentPresenter to the presenter field of the fragment the pager shows
 * second, using one static method.
 */
package app.notifications.di;

import com.elnevex.android.feature.settings.notifications.managenotifications.NotificationsFragment;
import com.elnevex.android.feature.settings.notifications.managenotifications.NotificationsFragmentPresenter;

public abstract class NotificationsSettingsFragmentMembersInjector {
  public static void injectPresenter(NotificationsFragment instance,
      NotificationsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
