/*
 * Supplies UserPreferences: get() resolves the Context from its provider, then the static
 * provideUserPreferences has the module build a new UserPreferences from it and passes the result
 * through bj.b_2.d.
 */
package app.injection;

import android.content.Context;

import com.elnevex.android.storage.UserPreferences;

import javax.inject.Provider;

public final class UserPreferencesFactory implements bj.c_2<UserPreferences> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public UserPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static UserPreferencesFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new UserPreferencesFactory(module, contextProvider);
    }

    public static UserPreferences provideUserPreferences(AppModule module, Context context) {
        return bj.b_2.d(module.provideUserPreferences(context));
    }

    @Override
    public UserPreferences get() {
        // The Context is fetched on every call, and each get() makes the module construct another
        // UserPreferences from it.
        return provideUserPreferences(module, contextProvider.get());
    }
}
