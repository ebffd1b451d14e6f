/*
 * Declares one method that takes a ValvaVanActivity to inject into.
 */
package app.valvavan.inject;

import com.elnevex.android.feature.upload.trackers.weight.trackweightsuccess.ValvaVanActivity;

public interface ValvaVanMembersInjector {

  void injectActivity(ValvaVanActivity activity);
}
