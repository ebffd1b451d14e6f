/*
 * Sets the fragment's public presenter field; AppComponent calls this while injecting a
 * SettingsMenuFragment.
 */
package app.settings;

public abstract class SettingsMenuFragment_MembersInjector {
    public static void injectPresenter(SettingsMenuFragment settingsMenuFragment, SettingsMenuPresenter settingsMenuPresenter) {
        settingsMenuFragment.presenter = settingsMenuPresenter;
    }
}
