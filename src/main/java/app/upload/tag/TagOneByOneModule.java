/*
 * Keeps the upload item for one tagging page and builds that page's presenter and album use case
 * around it.
 */
package app.upload.tag;

import app.albums.AlbumRepository;
import app.albums.usecase.SelectableAlbumsUseCase;
import com.elnevex.android.model.upload.UploadItem;

import kotlin.jvm.internal.Intrinsics;

public final class TagOneByOneModule
{
    private final UploadItem uploadItem;

    public TagOneByOneModule(UploadItem uploadItem)
    {
        Intrinsics.checkNotNullParameter(uploadItem, "uploadItem");
        this.uploadItem = uploadItem;
    }

    /**
     * Each call creates a new presenter and a new use case over the given repository. The same
     * UploadItem instance is passed on, so the selection changes the presenter writes through
     * setLcIds land on the item kept here.
     */
    public final TagOneByOnePresenter providePresenter(AlbumRepository albumRepository)
    {
        Intrinsics.checkNotNullParameter(albumRepository, "albumRepository");
        return new TagOneByOnePresenter(albumRepository, provideSelectableAlbumsUseCase(albumRepository), this.uploadItem);
    }

    public final SelectableAlbumsUseCase provideSelectableAlbumsUseCase(AlbumRepository albumRepository)
    {
        Intrinsics.checkNotNullParameter(albumRepository, "albumRepository");
        return new SelectableAlbumsUseCase(albumRepository);
    }
}
