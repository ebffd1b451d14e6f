/*
 * Writes a SettingsPresenter into the presenter field of a DeleteAccountFragment.
 */
package app.settings;

public abstract class NotificationSettingsFragmentInjector {

  public static void injectPresenter(DeleteAccountFragment instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
