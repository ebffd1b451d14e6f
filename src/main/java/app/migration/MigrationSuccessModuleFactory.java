/*
 * Static bridge from the module to a presenter: it calls the module's provider method and checks
 * that the result is non-null before returning it.
 */
package app.migration;

import com.elnevex.android.feature.settings.huplymigration.success.MigrationSuccessPresenter;

import dagger.internal.Preconditions;

public abstract class MigrationSuccessModuleFactory implements bj.c_2 {
    public static MigrationSuccessPresenter providePresenter(
            MigrationSuccessModule instance) {
        return Preconditions
                .checkNotNullFromProvides(instance.provideMigrationSuccessPresenter());
    }
}
