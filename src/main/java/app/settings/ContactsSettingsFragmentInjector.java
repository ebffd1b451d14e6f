/*
 * Static setter that stores the given presenter in a ContactsSettingsFragment's public presenter
 * field.
 */
package app.settings;

public abstract class ContactsSettingsFragmentInjector {
  public static void injectPresenter(ContactsSettingsFragment instance,
      ContactsSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
