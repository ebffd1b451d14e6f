/*
 * Assigns the given presenter to GarviTiaActivity's presenter field, which must be public because
 * this helper sits in another package.
 */
package garvitia;

import com.elnevex.android.feature.settings.huplymigration.garvitia.GarviTiaActivity;
import com.elnevex.android.feature.settings.huplymigration.garvitia.GarviTiaPresenter;

public abstract class GarviTiaInjectorHelper {

  public static void inject(GarviTiaActivity garviTiaActivity,
      GarviTiaPresenter garviTiaPresenter) {
    garviTiaActivity.presenter = garviTiaPresenter;
  }
}
