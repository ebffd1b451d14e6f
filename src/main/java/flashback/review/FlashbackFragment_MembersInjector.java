/*
 * Plain field setters that FlashbackComponent calls on a fragment, each storing one dependency in
 * the matching public field. They check nothing, so a null argument is stored as given.
 */
package flashback.review;

import album.state.AlbumStatus;

import com.elnevex.android.storage.UserPreferences;

import app.preferences.AppPreferences;

public abstract class FlashbackFragment_MembersInjector {
    public static void injectAppPreferences(FlashbackFragment instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectPresenter(FlashbackFragment instance, FlashbackPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectHelper(FlashbackFragment instance, AlbumStatus helper) {
        instance.flashbackHelper = helper;
    }

    public static void injectUserPreferences(FlashbackFragment instance, UserPreferences userPreferences) {
        instance.userPreferences = userPreferences;
    }
}
