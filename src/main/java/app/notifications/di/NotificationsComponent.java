/*
 * Declares three injection methods, one each for the notifications activity, the channel fragment
 * and the NotificationsFragment that the pager adapter shows.
 */
package app.notifications.di;

import com.elnevex.android.feature.settings.notifications.managenotifications.NotificationsActivity;
import com.elnevex.android.feature.settings.notifications.managenotifications.NotificationsChannelFragment;
import com.elnevex.android.feature.settings.notifications.managenotifications.NotificationsFragment;

public interface NotificationsComponent {
  void injectActivity(NotificationsActivity activity);

  void injectChannelFragment(NotificationsChannelFragment fragment);

  /**
   * Takes NotificationsFragment, the type the pager adapter shows on its second page.
   */
  void injectSettingsFragment(NotificationsFragment fragment);
}
