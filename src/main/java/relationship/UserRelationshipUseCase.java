package relationship;

import album.state.AlbumStatus;

import ok.l_2;

/**
 * Tells whether the user is related to any album, that is, whether any albums are stored for them.
 */
public final class UserRelationshipUseCase {
    private final AlbumStatus albumStatus;

    public UserRelationshipUseCase(AlbumStatus albumStatus) {
        l_2.f(albumStatus, "albumStatus");
        this.albumStatus = albumStatus;
    }

    public final boolean hasRelationship() {
        return albumStatus.hasAnyAlbums();
    }
}
