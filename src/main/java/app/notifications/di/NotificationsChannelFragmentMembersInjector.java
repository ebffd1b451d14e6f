/*
 * Sets the channel fragment's presenter field to a given ManageNotificationsPresenter; the
 * fragment takes this presenter type, not a type named after channels.
 */
package app.notifications.di;

import com.elnevex.android.feature.settings.notifications.managenotifications.ManageNotificationsPresenter;
import com.elnevex.android.feature.settings.notifications.managenotifications.NotificationsChannelFragment;

public abstract class NotificationsChannelFragmentMembersInjector {
  public static void injectPresenter(NotificationsChannelFragment instance,
      ManageNotificationsPresenter presenter) {
    instance.presenter = presenter;
  }
}
