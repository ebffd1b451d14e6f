/*
 * Static setters that write injected values into the migration features activity's public fields,
 * one for its app opener and one for its presenter. Each only assigns its field, so they can be
 * called in any order.
 */
package app.settings.migration;

import app.opener.AppOpener;

import com.elnevex.android.feature.settings.huplymigration.features.MigrationFeaturesActivity;
import com.elnevex.android.feature.settings.huplymigration.features.MigrationFeaturesPresenter;

public abstract class MigrationFeaturesActivityInjector {
  public static void injectPresenter(MigrationFeaturesActivity instance, AppOpener database) {
    instance.appOpener = database;
  }

  public static void injectMembersInjector(MigrationFeaturesActivity instance,
      MigrationFeaturesPresenter migrationPresenter) {
    instance.presenter = migrationPresenter;
  }
}
