/*
 * Dagger Provider whose get builds a BasketEditPresenter from the BasketItemArgs it was
 * constructed with, through args.createPresenter, which constructs a new presenter.
 */
package app.basket2;

import bj.Preconditions;
import dagger.internal.Provider;

public final class BasketEditPresenterProvider implements Provider<BasketEditPresenter> {
  private final BasketItemArgs args;

  public BasketEditPresenterProvider(BasketItemArgs args) {
    this.args = args;
  }

  @Override
  public BasketEditPresenter get() {
    // get delegates to the static providePresenter, so code without a provider instance can build
    // the same presenter.
    return providePresenter(args);
  }

  public static BasketEditPresenterProvider create(BasketItemArgs args) {
    return new BasketEditPresenterProvider(args);
  }

  public static BasketEditPresenter providePresenter(BasketItemArgs args) {
    return Preconditions.d(args.createPresenter());
  }
}
