/*
 * Stores the given presenter in the activity's presenter field, so it must run before the activity
 * uses that field.
 */
package app.valvavan.inject;

import com.elnevex.android.feature.upload.trackers.weight.trackweightsuccess.ValvaVanActivity;
import com.elnevex.android.feature.upload.trackers.weight.trackweightsuccess.ValvaVanPresenter;

public abstract class ValvaVanInjector {

  public static void injectListener(ValvaVanActivity activity, ValvaVanPresenter p) {
    activity.presenter = p;
  }
}
