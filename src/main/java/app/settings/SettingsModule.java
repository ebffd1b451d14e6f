/*
 * Module whose methods construct the settings presenters from their dependencies after
 * null-checking every argument. Presenters that need album state get a new AlbumStatus wrapping
 * the given AlbumRepository, built by provideAlbumStatus. The others get their arguments passed
 * straight to their constructors. Nothing is cached, so every call returns new objects.
 */
package app.settings;

import android.content.Context;

import com.elnevex.android.storage.UserPreferences;

import album.state.AlbumStatus;
import content.edit.ContentState;
import kotlin.jvm.internal.Intrinsics;
import app.albums.AlbumRepository;
import app.albums.UserSettingsService;

public final class SettingsModule {

    public SettingsModule() {
    }

    /**
     * Each call builds its own AlbumStatus through provideAlbumStatus, so no album status is
     * shared between presenters.
     */
    public SettingsMenuPresenter provideSettingsMenuPresenter(UserPreferences userPreferences, AlbumRepository albumRepository, Context context) {
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(albumRepository, "albumRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        return new SettingsMenuPresenter(userPreferences, provideAlbumStatus(albumRepository), context);
    }

    /**
     * Wraps the given ContentState in a new SettingsPresenter.
     */
    public SettingsPresenter provideDeleteAccountPresenter(ContentState logoutManager) {
        Intrinsics.checkNotNullParameter(logoutManager, "logoutManager");
        return new SettingsPresenter(logoutManager);
    }

    public NotificationSettingsPresenter provideNotificationSettingsPresenter(UserSettingsService userRepository, cj.q_2 ioScheduler) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
        return new NotificationSettingsPresenter(userRepository, ioScheduler);
    }

    /**
     * Used by both album-aware presenter methods; each call wraps the repository in a new
     * AlbumStatus.
     */
    public AlbumStatus provideAlbumStatus(AlbumRepository albumRepository) {
        Intrinsics.checkNotNullParameter(albumRepository, "albumRepository");
        return new AlbumStatus(albumRepository);
    }

    /**
     * Follows the same pattern as the menu presenter: each HomePresenter gets its own new
     * AlbumStatus.
     */
    public HomePresenter provideHomePresenter(AlbumRepository albumRepository, UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(albumRepository, "albumRepository");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        return new HomePresenter(provideAlbumStatus(albumRepository), userPreferences);
    }
}
