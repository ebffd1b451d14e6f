/*
 * Provides the rk.c_2 value from the module's provideTimestampFactory, passed through
 * Preconditions.d.
 */
package app.timewarp.di;

import bj.Factory;
import bj.Preconditions;

public abstract class TimestampFactoryProvider implements Factory {

    public static rk.c_2 provideTimestampFactory(TimeWarpModule module) {
        return Preconditions.d(module.provideTimestampFactory());
    }
}
