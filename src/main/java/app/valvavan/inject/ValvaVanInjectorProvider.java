/*
 * Gets a presenter from the module's createInjector, passes it through Preconditions.d and returns
 * the result, keeping no state of its own.
 */
package app.valvavan.inject;

import bj.Factory;
import bj.Preconditions;

import com.elnevex.android.feature.upload.trackers.weight.trackweightsuccess.ValvaVanPresenter;

public abstract class ValvaVanInjectorProvider implements Factory<ValvaVanPresenter> {

  public static ValvaVanPresenter provideInjector(ValvaVanModule listener) {
    return Preconditions.d(listener.createInjector());
  }
}
