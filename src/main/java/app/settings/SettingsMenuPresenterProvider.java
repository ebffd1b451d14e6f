/*
 * Static factory that has SettingsModule build a SettingsMenuPresenter from the user preferences,
 * the album repository and the context. The module wraps the repository in a new AlbumStatus, and
 * a null result throws NullPointerException.
 */
package app.settings;

import android.content.Context;

import com.elnevex.android.storage.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.albums.AlbumRepository;

public abstract class SettingsMenuPresenterProvider implements Factory<SettingsMenuPresenter> {

    public static SettingsMenuPresenter provideSettingsMenuPresenter(SettingsModule instance, UserPreferences userPreferences, AlbumRepository albumRepository, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsMenuPresenter(userPreferences, albumRepository, context));
    }
}
