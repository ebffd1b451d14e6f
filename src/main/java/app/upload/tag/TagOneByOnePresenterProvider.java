/*
 * Gets the presenter from TagOneByOneModule.providePresenter with the given album repository, and
 * checkNotNullFromProvides throws NullPointerException if that returns null.
 */
package app.upload.tag;

import app.albums.AlbumRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TagOneByOnePresenterProvider implements Factory<TagOneByOnePresenter> {
    public static TagOneByOnePresenter providePresenter(TagOneByOneModule module, AlbumRepository albumRepository) {
        return Preconditions.checkNotNullFromProvides(module.providePresenter(albumRepository));
    }
}
