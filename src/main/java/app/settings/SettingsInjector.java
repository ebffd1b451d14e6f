/*
 * Declares one inject overload per settings fragment type; the static type of the argument picks
 * which overload is called.
 */
package app.settings;

public interface SettingsInjector {
  void inject(SettingsFragment instance);

  void inject(NotificationsSettingsFragment instance);

  void inject(ContactsSettingsFragment instance);

  void inject(DeleteAccountFragment instance);

  void inject(SettingsMenuFragment instance);

  void inject(AppVersionFragment instance);
}
