/*
 * Bottom sheet for one basket item, built only through EditBasketDialogFactory.newInstance. That
 * method packs the item's fields into the arguments bundle. onCreate unpacks them into
 * BasketItemArgs for the Dagger component, which injects the presenter. onViewCreated then binds
 * this dialog to it as its BasketEditView. As that view, the dialog supplies click streams for the
 * quantity buttons, edit and delete. It offers setters for the title, the quantity text and the
 * minus button. Results leave through emitQuantityChanged, which sends to the basket's edit relay,
 * and through openEditor; both then dismiss the sheet.
 */
package app.basket2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseBindingBottomSheet;
import app.databinding.EditBasketBottomSheetBinding;
import app.montage.ProductMappingsKt;
import app.printing.product.ProductType;
import app.printing.variant.VariantSelection;

import com.elnevex.android.R;

import java.util.concurrent.TimeUnit;

import yj.b_2;

/**
 * Bottom sheet that edits one basket item: its quantity (saved through the edit relay given by the
 * basket), opening its creation for editing, or removing it.
 */
public final class EditBasketDialog
    extends BaseBindingBottomSheet<BasketEditPresenter.BasketEditView, EditBasketBottomSheetBinding>
    implements BasketEditPresenter.BasketEditView {

  /**
   * These keys are shared by newInstance and onCreate; renaming one on only one side breaks the
   * unpacking.
   */
  private static final String ARG_VARIANT_ID = "ARG_VARIANT_ID";
  private static final String ARG_PRODUCT_TYPE = "ARG_PRODUCT_TYPE";
  private static final String ARG_CREATION_ID = "ARG_CREATION_ID";
  private static final String ARG_IS_SETS = "ARG_IS_SETS";
  private static final String ARG_QUANTITY = "ARG_QUANTITY";

  public BasketEditPresenter presenter;

  /**
   * Not in the arguments bundle, so a dialog rebuilt from its arguments starts with this null
   * until setEditRelay is called again.
   */
  private b_2 editRelay;

  public static final class EditBasketDialogFactory {
    private EditBasketDialogFactory() {
    }

    /**
     * The product type is stored as Serializable, and onCreate casts it back to ProductType.
     */
    public static EditBasketDialog newInstance(
        String variantId, ProductType productType, String creationId, boolean isSets, int quantity) {
      Bundle args = new Bundle();
      args.putString(ARG_VARIANT_ID, variantId);
      args.putSerializable(ARG_PRODUCT_TYPE, productType);
      args.putString(ARG_CREATION_ID, creationId);
      args.putBoolean(ARG_IS_SETS, isSets);
      args.putInt(ARG_QUANTITY, quantity);
      EditBasketDialog dialog = new EditBasketDialog();
      dialog.setArguments(args);
      return dialog;
    }
  }

  /** The basket's relay that receives the changed quantity. */
  public void setEditRelay(b_2 editRelay) {
    this.editRelay = editRelay;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Throws if the dialog was created without arguments, which is why instances must come from
    // newInstance.
    Bundle args = requireArguments();
    // Injection happens here, before any view exists, so presenter is set by the time
    // onViewCreated binds to it.
    DaggerBasketEditComponent.builder()
        .setArgs(new BasketItemArgs(
            args.getString(ARG_VARIANT_ID),
            (ProductType) args.getSerializable(ARG_PRODUCT_TYPE),
            args.getString(ARG_CREATION_ID),
            args.getBoolean(ARG_IS_SETS),
            args.getInt(ARG_QUANTITY)))
        .build()
        .inject(this);
    // Set in onCreate so the bottom sheet theme is in place before the dialog is created.
    setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Bound after super.onViewCreated, so the binding the click streams and setters use is ready.
    presenter.bindView(this);
  }

  @Override
  protected BasketEditPresenter getScreenLifecycle() {
    return presenter;
  }

  @Override
  public EditBasketBottomSheetBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    return EditBasketBottomSheetBinding.inflate(layoutInflater, viewGroup, false);
  }

  @Override
  public cj.l_2<Object> decrementClicks() {
    return ri.a_2.a(getBinding().quantityLayout.minusIcon);
  }

  @Override
  public cj.l_2<Object> incrementClicks() {
    return ri.a_2.a(getBinding().quantityLayout.plusIcon);
  }

  @Override
  public cj.l_2<Object> saveClicks() {
    return ri.a_2.a(getBinding().quantityLayout.checkIcon).X(200L, TimeUnit.MILLISECONDS);
  }

  @Override
  public cj.l_2<Object> editClicks() {
    return ri.a_2.a(getBinding().editLayout).X(200L, TimeUnit.MILLISECONDS);
  }

  @Override
  public cj.l_2<Object> resetClicks() {
    return ri.a_2.a(getBinding().deleteLayout).X(200L, TimeUnit.MILLISECONDS);
  }

  @Override
  public void setDecrementEnabled(boolean enabled) {
    // Only the minus icon is toggled; plus and save stay enabled.
    getBinding().quantityLayout.minusIcon.setEnabled(enabled);
  }

  @Override
  public void emitQuantityChanged(VariantSelection variantSelection) {
    // Without a relay the new quantity goes nowhere, but the sheet still closes below.
    if (editRelay != null) {
      editRelay.onNext(variantSelection);
    }
    dismiss();
  }

  @Override
  public void openEditor(String productType, String creationId) {
    // The review intent is built from the product type string and the creation id. The sheet
    // closes right after, so it is gone when the user comes back.
    startActivity(ProductMappingsKt.createReviewIntent(productType, requireContext(), creationId));
    dismiss();
  }

  @Override
  public void setTitleRes(int titleRes) {
    // Takes a string resource id, not text.
    getBinding().setsNumberTextView.setText(titleRes);
  }

  @Override
  public void setQuantityText(String quantityText) {
    getBinding().quantityLayout.countTextView.setText(quantityText);
  }
}
