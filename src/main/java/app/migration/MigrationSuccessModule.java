/*
 * Keeps one album subtype, checked non-null at construction, and builds presenters from it.
 */
package app.migration;

import com.elnevex.android.feature.settings.huplymigration.success.MigrationSuccessPresenter;
import com.elnevex.network.retrofit.AlbumSubType;

import kotlin.jvm.internal.Intrinsics;

public final class MigrationSuccessModule {
    private final AlbumSubType albumSubType;

    public MigrationSuccessModule(AlbumSubType petType) {
        Intrinsics.checkNotNullParameter(petType, "petType");
        this.albumSubType = petType;
    }

    /**
     * Returns a new presenter on each call, and every one of them shares the same stored subtype.
     */
    public final MigrationSuccessPresenter provideMigrationSuccessPresenter() {
        return new MigrationSuccessPresenter(this.albumSubType);
    }
}
