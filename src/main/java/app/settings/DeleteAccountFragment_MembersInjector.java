/*
 * Sets the fragment's public presenter field; AppComponent calls this while injecting a
 * DeleteAccountFragment.
 */
package app.settings;

public abstract class DeleteAccountFragment_MembersInjector {
    public static void injectPresenter(DeleteAccountFragment deleteAccountFragment, SettingsPresenter settingsPresenter) {
        deleteAccountFragment.presenter = settingsPresenter;
    }
}
