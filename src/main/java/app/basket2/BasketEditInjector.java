/*
 * Assigns the given presenter to an EditBasketDialog's presenter field from outside the dialog.
 */
package app.basket2;

public abstract class BasketEditInjector {

  public static void setPresenter(
      EditBasketDialog basketEditDialog, BasketEditPresenter presenter) {
    basketEditDialog.presenter = presenter;
  }
}
