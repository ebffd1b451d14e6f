package app.basket2;

/**
 * Injects an EditBasketDialog with a presenter built from its BasketItemArgs.
 */
public interface BasketEditComponent {
  void inject(EditBasketDialog dialog);
}
