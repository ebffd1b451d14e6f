/*
 * Provides user preferences, which the module reads from the application component, after passing
 * them through Preconditions.d.
 */
package app.timewarp.di;

import bj.Factory;
import bj.Preconditions;

import com.elnevex.android.storage.UserPreferences;

public abstract class UserPreferencesFactory implements Factory {

    public static UserPreferences provideUserPreferences(TimeWarpModule module) {
        return Preconditions.d(module.provideUserPreferences());
    }
}
