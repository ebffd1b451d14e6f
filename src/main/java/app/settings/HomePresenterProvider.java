package app.settings;

import com.elnevex.android.storage.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.albums.AlbumRepository;

public abstract class HomePresenterProvider implements Factory<HomePresenter> {

    /**
     * Delegates to the module, which builds a fresh AlbumStatus. A null result throws
     * NullPointerException.
     */
    public static HomePresenter provideHomePresenter(SettingsModule instance, AlbumRepository albumRepository, UserPreferences userPreferences) {
        return Preconditions.checkNotNullFromProvides(instance.provideHomePresenter(albumRepository, userPreferences));
    }
}
