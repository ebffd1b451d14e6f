/*
 * Static factory that has SettingsModule wrap the given ContentState in a new SettingsPresenter; a
 * null result throws NullPointerException.
 */
package app.settings;

import content.edit.ContentState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DeleteAccountPresenterProvider implements Factory<SettingsPresenter> {

    public static SettingsPresenter provideDeleteAccountPresenter(SettingsModule instance, ContentState logoutManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeleteAccountPresenter(logoutManager));
    }
}
