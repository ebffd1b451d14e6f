/*
 * Answers whether the album repository currently holds albums by checking that one of its album
 * lists is non-empty, reading one repository list per call.
 */
package album.state;

import ok.l_2;

import app.albums.AlbumRepository;

public final class AlbumStatus {
    private final AlbumRepository albumRepository;

    public AlbumStatus(AlbumRepository albumRepository) {
        l_2.f(albumRepository, "albumRepository");
        this.albumRepository = albumRepository;
    }

    public final boolean hasRecentAlbums() {
         return !albumRepository.getShareableAlbums().isEmpty();
     }

    public final boolean hasSharedAlbums() {

         return !albumRepository.getUploadableAlbums().isEmpty();
     }

    public final boolean hasAlbums() {
         return !albumRepository.getParentAlbums().isEmpty();
     }

    /**
     * Gives the same answer as hasAlbums, based on the parent-album list.
     */
    public final boolean hasAnyAlbums() {
        return hasAlbums();
    }
}
