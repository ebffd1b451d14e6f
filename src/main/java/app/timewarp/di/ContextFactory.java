/*
 * Provides the Context from the module's provideContext, passed through Preconditions.d.
 */
package app.timewarp.di;

import android.content.Context;

import bj.Factory;
import bj.Preconditions;

public abstract class ContextFactory implements Factory  {

    public static Context provideContext(TimeWarpModule module) {
        return Preconditions.d(module.provideContext());
    }
}
