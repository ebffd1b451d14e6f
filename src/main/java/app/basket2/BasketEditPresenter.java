/*
 * Holds the quantity being edited for one basket item and drives its edit view. bindView attaches
 * the view, paints the initial button and label state, then registers handlers on the view's five
 * click streams. The decrement and increment handlers change quantity and repaint, while save,
 * reset and edit report outward through the view. originalQuantity keeps the constructor value so
 * that save can tell whether anything changed.
 */
package app.basket2;

import app.base.BasePresenter;

import app.printing.product.ProductType;
import app.printing.variant.VariantSelection;

import com.elnevex.android.R;

import cj.l_2;

public final class BasketEditPresenter extends BasePresenter<BasketEditPresenter.BasketEditView> {

  private final String variantId;
  private final ProductType productType;
  private final String creationId;
  private final boolean isSets;
  /**
   * Starting quantity, compared with quantity on save so that an unchanged quantity emits nothing.
   */
  private final int originalQuantity;
  private int quantity;

  public BasketEditPresenter(
      String variantId, ProductType productType, String creationId, boolean isSets, int quantity) {
    this.variantId = variantId;
    this.productType = productType;
    this.creationId = creationId;
    this.isSets = isSets;
    this.originalQuantity = quantity;
    this.quantity = quantity;
  }

  public void bindView(BasketEditView view) {
    super.attachView(view);

    // Painted before any click arrives, so the decrement state and the label match the constructor
    // quantity.
    updateButtons();
    updateLabels();

    addDisposable(
        view.decrementClicks()
            .S(
                o -> {
                  // There is no floor check here; the decrement button, disabled by updateButtons
                  // once quantity is 1, is what stops it going lower.
                  quantity--;
                  updateButtons();
                  updateLabels();
                }));

    addDisposable(
        view.incrementClicks()
            .S(
                o -> {
                  quantity++;
                  updateButtons();
                  updateLabels();
                }));

    addDisposable(
        view.saveClicks()
            .S(
                o -> {
                  // Example: start at 3, increment to 4, decrement back to 3, then save, and
                  // nothing is emitted.
                  if (quantity != originalQuantity) {
                    view.emitQuantityChanged(new VariantSelection(variantId, creationId, quantity));
                  }
                }));

    // Edit forwards the product type string and the creation id to the view and leaves quantity
    // untouched.
    addDisposable(view.editClicks().S(o -> view.openEditor(productType.getType(), creationId)));

    addDisposable(
        view.resetClicks()
            .S(
                o -> {
                  // Reset emits quantity 0 whatever originalQuantity was, and it does not repaint
                  // the button or the labels.
                  quantity = 0;
                  view.emitQuantityChanged(new VariantSelection(variantId, creationId, quantity));
                }));
  }

  private void updateButtons() {
    // Enabled only above 1: at 2 decrement is enabled, at 1 it is disabled.
    getView().setDecrementEnabled(quantity > 1);
  }

  private void updateLabels() {
    getView()
        .setTitleRes(isSets ? R.string.print_basket_edit_sets : R.string.print_basket_edit_copies);
    getView().setQuantityText(String.valueOf(quantity));
  }

  public interface BasketEditView {

    l_2<Object> decrementClicks();

    l_2<Object> incrementClicks();

    l_2<Object> saveClicks();

    l_2<Object> editClicks();

    l_2<Object> resetClicks();

    void setDecrementEnabled(boolean enabled);

    void emitQuantityChanged(VariantSelection variantSelection);

    void openEditor(String productType, String creationId);

    void setTitleRes(int titleRes);

    void setQuantityText(String quantityText);

    void dismiss();
  }
}
