/*
 * Turns Album entities into SelectableAlbum rows for the album picker. Each call first reads the
 * user's own CHILD parent albums from the repository to decide which rows get a badge. It then
 * maps the given albums in order. getSelectableAlbums, selectableAlbums and execute are aliases
 * that return the same result as toSelectableAlbums.
 */
package app.albums.usecase;

import app.albumpicker.model.SelectableAlbum;
import app.albums.AlbumRepository;
import com.elnevex.android.R;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.AlbumType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns albums into selection rows. The user's own children carry the my-child badge, as in the
 * timeline filter.
 */
public final class SelectableAlbumsUseCase {

    private final AlbumRepository albumRepository;

    public SelectableAlbumsUseCase(AlbumRepository albumRepository) {
        Intrinsics.checkNotNullParameter(albumRepository, "albumRepository");
        this.albumRepository = albumRepository;
    }

    /**
     * Every row starts with the given selected state, in the order of albums.
     */
    public final List<SelectableAlbum> toSelectableAlbums(List albums, boolean selected) {
        Intrinsics.checkNotNullParameter(albums, "albums");
        // Built again on every call, so the badges follow the repository's current child albums.
        // The set makes the check for each album a constant-time lookup.
        Set<String> myChildIds = new HashSet<>();
        for (Object child : albumRepository.getParentAlbumsByType(AlbumType.CHILD)) {
            myChildIds.add(((Album) child).getAlbumIdValue());
        }
        List<SelectableAlbum> result = new ArrayList<>();
        for (Object item : albums) {
            // The list is raw, so every element must be an Album or this cast fails.
            Album album = (Album) item;
            // For example, if album "a1" is among the user's CHILD albums, its row gets
            // ic_badge_my_child. Any other album gets 0, which the adapter shows as no badge.
            int badgeRes = myChildIds.contains(album.getAlbumIdValue()) ? R.drawable.ic_badge_my_child : 0;
            // Every row gets the same primaryElectric colour; only the badge tells the user's own
            // children apart.
            result.add(new SelectableAlbum(album.getTitleText(), album.getAlbumIdValue(), R.color.primaryElectric,
                    selected, badgeRes));
        }
        return result;
    }

    public final List<SelectableAlbum> getSelectableAlbums(List albums, boolean selected) {
        return toSelectableAlbums(albums, selected);
    }

    public final List<SelectableAlbum> selectableAlbums(List albums, boolean selected) {
        return toSelectableAlbums(albums, selected);
    }

    public final List<SelectableAlbum> execute(List albums, boolean selected) {
        return toSelectableAlbums(albums, selected);
    }
}
