package usecase;

import app.albums.AlbumRepository;

import ok.l_2;

/**
 * What the user's relationship to the stored albums allows.
 */
public final class RelationshipUseCase {
    private final AlbumRepository albumRepository;

    public RelationshipUseCase(AlbumRepository albumRepository) {
        l_2.f(albumRepository, "albumRepository");
        this.albumRepository = albumRepository;
    }

    /**
     * True when at least one stored album lets the user upload.
     */
    public final boolean hasUploadPermission() {
        return !albumRepository.getUploadableAlbums().isEmpty();
    }
}
