/*
 * Supplies the storage quota presenter. It wraps the album repository in an AlbumStatus, which the
 * presenter asks whether any albums exist.
 */
package storagequota;

import android.content.Context;

import com.elnevex.android.storage.UserPreferences;

import app.albums.AlbumRepository;

import ok.Intrinsics;

import album.state.AlbumStatus;

public final class StorageQuotaModule {
    
    public final StorageQuotaPresenter providePresenter(Context context, UserPreferences userPreferences, AlbumRepository albumRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(albumRepository, "albumRepository");
        // The presenter's constructor takes preferences before context, the reverse of this
        // method's parameter order.
        return new StorageQuotaPresenter(userPreferences, context, this.provideRelationshipUseCase(albumRepository));
    }
    
    public final AlbumStatus provideRelationshipUseCase(AlbumRepository albumRepository) {
        Intrinsics.checkNotNullParameter(albumRepository, "albumRepository");
        return new AlbumStatus(albumRepository);
    }
}
