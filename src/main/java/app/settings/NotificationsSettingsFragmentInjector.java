/*
 * Static setter that stores the given presenter in a NotificationsSettingsFragment's public
 * presenter field.
 */
package app.settings;

public abstract class NotificationsSettingsFragmentInjector {
  public static void injectPresenter(NotificationsSettingsFragment instance,
      NotificationSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
