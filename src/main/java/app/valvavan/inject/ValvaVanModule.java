/*
 * Keeps the child name given at construction and builds a new ValvaVanPresenter from it on every
 * createInjector call.
 */
package app.valvavan.inject;

import com.elnevex.android.feature.upload.trackers.weight.trackweightsuccess.ValvaVanPresenter;

public final class ValvaVanModule {

  private final String childName;

  public ValvaVanModule(String childName) {
    this.childName = childName;
  }

  public ValvaVanPresenter createInjector() {
    return new ValvaVanPresenter(childName);
  }
}
