/*
 * Provides the timeline repository from the module's provideTimeWarpApi, passed through
 * Preconditions.d before it is returned.
 */
package app.timewarp.di;

import app.albums.TimelineRepository;

import bj.Factory;
import bj.Preconditions;

public abstract class TimeWarpApiFactory implements Factory {

    public static TimelineRepository provideTimeWarpApi(TimeWarpModule module) {
        return Preconditions.d(module.provideTimeWarpApi());
    }
}
