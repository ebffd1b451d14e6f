/*
 * Contract for filling the injectable fields of an existing migration-success activity.
 */
package app.migration;

import com.elnevex.android.feature.settings.huplymigration.success.MigrationSuccessActivity;

public interface MigrationSuccessMembersInjector {
    void injectMembers(MigrationSuccessActivity instance);
}
