/*
 * Supplies WeightPresenter instances by asking the module to create one, and throws if the module
 * returns null instead of a presenter.
 */
package app.weight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WeightPresenterProvider implements Factory<WeightPresenter> {

  public static WeightPresenter providePresenter(WeightModule weightModule) {
    return Preconditions.checkNotNullFromProvides(weightModule.createPresenter());
  }
}
