/*
 * Provides the module's TimeWarpStore, which the module takes from the application component's
 * getNetworkState, through Preconditions.d.
 */
package app.timewarp.di;

import app.albums.TimeWarpStore;

import bj.Factory;
import bj.Preconditions;

public abstract class ImageRepositoryFactory implements Factory {

    public static TimeWarpStore provideImageRepository(TimeWarpModule module) {
        return Preconditions.d(module.provideImageRepository());
    }
}
