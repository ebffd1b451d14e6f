/*
 * Places a supplied notifications-activity presenter into the activity's presenter field through
 * one static method; the class is abstract and has no other members.
 */
package app.notifications.di;

import com.elnevex.android.feature.settings.notifications.managenotifications.NotificationsActivity;
import com.elnevex.android.feature.settings.notifications.managenotifications.NotificationsActivityPresenter;

public abstract class NotificationsActivityMembersInjector {
  public static void injectPresenter(NotificationsActivity instance,
      NotificationsActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
