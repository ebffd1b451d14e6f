/*
 * Contract for injecting dependencies into an existing migration features activity.
 */
package app.settings.migration;

import com.elnevex.android.feature.settings.huplymigration.features.MigrationFeaturesActivity;

public interface MigrationFeaturesInjector {
  void injectMembers(MigrationFeaturesActivity activity);
}
