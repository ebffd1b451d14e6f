/*
 * Asks StorageQuotaModule for a presenter and passes the result through checkNotNullFromProvides
 * before returning it.
 */
package storagequota;

import android.content.Context;

import bj.Factory;
import bj.Preconditions;

import com.elnevex.android.storage.UserPreferences;

import app.albums.AlbumRepository;

public abstract class PresenterFactory implements Factory {

    public static StorageQuotaPresenter providePresenter(StorageQuotaModule instance, Context context, UserPreferences userPreferences, AlbumRepository albumRepository) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(context, userPreferences, albumRepository));
    }
}
