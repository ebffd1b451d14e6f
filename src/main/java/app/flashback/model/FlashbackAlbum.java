/*
 * Wraps a single album id string that is set once in the constructor and read through getAlbumId.
 */
package app.flashback.model;

import ok.Intrinsics;

public final class FlashbackAlbum {

    private final String albumId;

    public FlashbackAlbum(String albumId) {
        Intrinsics.checkNotNullParameter(albumId, "albumId");
        this.albumId = albumId;
    }

    public final String getAlbumId() {
        return albumId;
    }
}
