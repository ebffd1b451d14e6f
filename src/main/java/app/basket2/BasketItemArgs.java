/*
 * Carries the fields that describe one basket item and turns them into a BasketEditPresenter. The
 * constructor and createPresenter use the same parameter order, and the stored quantity becomes
 * both the presenter's starting quantity and its original quantity.
 */
package app.basket2;

import app.printing.product.ProductType;

public final class BasketItemArgs {

  private final ProductType productType;
  private final String variantId;
  private final String creationId;
  private final int quantity;
  private final boolean isSets;

  public BasketItemArgs(
      String variantId, ProductType productType, String creationId, boolean isSets, int quantity) {
    this.variantId = variantId;
    this.productType = productType;
    this.creationId = creationId;
    this.isSets = isSets;
    this.quantity = quantity;
  }

  public BasketEditPresenter createPresenter() {
    return new BasketEditPresenter(variantId, productType, creationId, isSets, quantity);
  }
}
