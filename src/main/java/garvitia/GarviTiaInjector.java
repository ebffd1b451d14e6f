/*
 * Declares one method that fills the injected members of a GarviTiaActivity.
 */
package garvitia;

import com.elnevex.android.feature.settings.huplymigration.garvitia.GarviTiaActivity;

public interface GarviTiaInjector {

  void injectMembers(GarviTiaActivity garviTiaActivity);
}
