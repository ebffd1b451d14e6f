/*
 * Provides the application component's album repository, obtained through the module and passed
 * through Preconditions.d.
 */
package app.timewarp.di;

import app.albums.AlbumRepository;

import bj.Factory;
import bj.Preconditions;

public abstract class MediaRepositoryFactory implements Factory {

    public static AlbumRepository provideMediaRepository(TimeWarpModule module) {
        return Preconditions.d(module.provideMediaRepository());
    }
}
