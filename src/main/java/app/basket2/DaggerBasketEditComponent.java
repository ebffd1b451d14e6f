/*
 * Wires a BasketEditComponent by hand. The Builder takes a BasketItemArgs through setArgs, which
 * must be called before build, and build creates the implementation. The implementation prepares a
 * presenter provider when it is constructed, and inject places that provider's presenter into an
 * EditBasketDialog through BasketEditInjector.
 */
package app.basket2;

import bj.Preconditions;
import dagger.internal.Provider;

public abstract class DaggerBasketEditComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BasketItemArgs basketItemArgs;

    public BasketEditComponent build() {
      Preconditions.a(basketItemArgs, BasketItemArgs.class);
      return new BasketEditComponentImpl(basketItemArgs);
    }

    public Builder setArgs(BasketItemArgs args) {
      basketItemArgs = Preconditions.b(args);
      return this;
    }

    private Builder() {}
  }

  private static final class BasketEditComponentImpl implements BasketEditComponent {
    private Provider<BasketEditPresenter> presenterProvider;
    private final BasketEditComponentImpl basketEditComponentImpl = this;

    private void initialize(BasketItemArgs args) {
      // The args are captured once here, and every later inject uses the provider built from them.
      presenterProvider = bj.a_2.b(BasketEditPresenterProvider.create(args));
    }

    private EditBasketDialog injectEditBasketDialog(EditBasketDialog dialog) {
      // The presenter is placed on the dialog, and the same dialog instance is returned.
      BasketEditInjector.setPresenter(dialog, presenterProvider.get());
      return dialog;
    }

    @Override
    public void inject(EditBasketDialog dialog) {
      injectEditBasketDialog(dialog);
    }

    private BasketEditComponentImpl(BasketItemArgs args) {
      initialize(args);
    }
  }
}
