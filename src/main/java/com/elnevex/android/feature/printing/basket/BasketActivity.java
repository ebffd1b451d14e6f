/*
 * Shows the print basket and turns its UI into event streams for BasketPresenter while drawing
 * whatever the presenter pushes back. onCreate injects a new presenter and then hands this
 * activity to it as BasketView through attachView. The BasketView methods fall into two kinds:
 * event streams such as onBackClicked or discountCodeChanges, and render calls such as showItems
 * or setTotal. Results from the checkout, discount and popup screens come back through launchers
 * registered in the constructor. Those results are forwarded into the private fields
 * checkoutReturnRelay, discountResultRelay and popupDismissRelay, which back the matching streams.
 */
package com.elnevex.android.feature.printing.basket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import printreview.SpacingItemDecoration;
import cj.l_2;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.common.popups.configurablebottompopup.ConfigurableBottomPopupContract;
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams;
import com.elnevex.android.feature.printing.basket.discount.DiscountContract;
import com.elnevex.android.feature.printing.checkout.CheckoutActivity;
import com.elnevex.android.feature.printing.store.PrintStoreActivity;
import com.elnevex.network.retrofit.Basket;
import app.printing.product.ProductType;
import app.popup.wiring.PopupOrder;
import app.styleable.Unit;
import app.base.BaseBindingActivity;
import app.base.DialogExtensionsKt;
import app.databinding.ActivityBasketBinding;
import ri.RxView;
import app.basket.BasketAdapter;
import logging.Logger;
import app.basket2.EditBasketDialog;
import yj.b_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class BasketActivity extends BaseBindingActivity
    implements BasketPresenter.BasketView {

  /**
   * Shared entry point for building the intent that opens this screen; the launcher's constructor
   * is private, so this field is its only instance.
   */
  public static final BasketActivityLauncher LAUNCHER = new BasketActivityLauncher();

  public BasketPresenter presenter;
  /**
   * Returned unchanged by onBasketLoaded and handed to each EditBasketDialog in showSummary, so
   * whatever the dialog pushes into it reaches subscribers of onBasketLoaded.
   */
  private b_2 editRelay = b_2.create();
  private final b_2 discountResultRelay = b_2.create();
  private final b_2 checkoutReturnRelay = b_2.create();
  /**
   * Fed by onBackPressed in place of the default back handling, so what back does is decided by
   * whoever subscribes to onBackClicked.
   */
  private final b_2 backPressedRelay = b_2.create();
  private final b_2 popupDismissRelay = b_2.create();
  private BasketAdapter adapter;

  private final ActivityResultLauncher checkoutLauncher;
  private ActivityResultLauncher discountLauncher;
  private ActivityResultLauncher popupLauncher;

  /**
   * The Activity Result API only accepts registrations made before the activity is started, so all
   * three launchers are registered here in the constructor rather than later in the lifecycle.
   */
  public BasketActivity() {
    checkoutLauncher =
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onCheckoutResult(this, result));
    discountLauncher = registerForActivityResult(new DiscountContract(), result -> onDiscountResult(this, result));
    popupLauncher = registerForActivityResult(new ConfigurableBottomPopupContract(), result -> onPopupResult(this, result));
  }

  private void injectDependencies() {
    BasketComponent.builder().appComponent(ElneVexApplication.getApplicationComponent()).build()
        .inject(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // The presenter field must be set before attachView reads it through getScreenLifecycle below;
    // inject fills it with a newly built BasketPresenter.
    injectDependencies();
    super.onCreate(savedInstanceState);
    setSupportActionBar(((ActivityBasketBinding) getBinding()).toolbarLayout.toolbar);
    DialogExtensionsKt.applyOpenTransition(this);
    getScreenLifecycle().attachView(this);
  }

  /**
   * super.onBackPressed is not called, so pressing back never closes the screen by itself; it only
   * emits Unit.INSTANCE into backPressedRelay.
   */
  @Override public void onBackPressed() {
    backPressedRelay.onNext(Unit.INSTANCE);
  }

  @Override public BasketPresenter getScreenLifecycle() {
    return presenter;
  }

  /**
   * Emits true each time the checkout screen returns, whatever its result code, because
   * onCheckoutResult ignores the ActivityResult.
   */
  @Override public l_2 onCheckoutClicked() {
    return checkoutReturnRelay.map(event -> true);
  }

  /**
   * Carries only the non-null baskets forwarded by onDiscountResult.
   */
  @Override public l_2 onBasketReloaded() {
    return discountResultRelay;
  }

  @Override public ActivityBasketBinding createBinding() {
    return ActivityBasketBinding.inflate(getLayoutInflater());
  }

  @Override public void setupToolbar() {
    ((ActivityBasketBinding) getBinding()).basketContainer.setVisibility(View.INVISIBLE);
  }

  /**
   * position is used as a string resource id, since ActionBar.setTitle(int) resolves its argument
   * as one.
   */
  @Override public void showTitle(int position) {
    getSupportActionBar().setTitle(position);
  }

  @Override public void setDiscountCode(String code) {
    ((ActivityBasketBinding) getBinding()).codeTextView.setText(code);
  }

  @Override public void showDiscountVisible() {
    ((ActivityBasketBinding) getBinding()).discountLayout.setVisibility(View.VISIBLE);
  }

  @Override public void hideDiscount() {
    ((ActivityBasketBinding) getBinding()).discountLayout.setVisibility(View.GONE);
  }

  @Override public void setLoading(boolean loading) {
    DialogExtensionsKt.setFullScreenLoading(this, loading);
  }

  @Override public void onOrderPlaced() {
    // With SINGLE_TOP plus CLEAR_TOP, if a PrintStoreActivity is already in the task, every
    // activity above it, this basket included, is removed and that instance receives the intent
    // instead of a new one being created.
    startActivity(PrintStoreActivity.Companion.newIntent(this).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
        | Intent.FLAG_ACTIVITY_CLEAR_TOP));
  }

  @Override public void setTotal(String price) {
    ((ActivityBasketBinding) getBinding()).subtotalText.setText(price);
  }

  @Override public void showDiscount(String price) {
    ((ActivityBasketBinding) getBinding()).discountPriceText.setText(price);
  }

  @Override public void showLoading() {
    ((ActivityBasketBinding) getBinding()).fullScreenLoading.getRoot().setVisibility(View.VISIBLE);
  }

  @Override public void showBasketItems() {
    ((ActivityBasketBinding) getBinding()).basketContainer.setVisibility(View.VISIBLE);
  }

  @Override public void showError() {
    DialogExtensionsKt.showServerError(this);
  }

  @Override public void hideLoading() {
    ((ActivityBasketBinding) getBinding()).fullScreenLoading.getRoot().setVisibility(View.GONE);
  }

  @Override public void showDiscountCode(String code) {
    discountLauncher.launch(code);
  }

  /**
   * Reads codeTextView when the redeem layout is clicked, not when subscribed, so each click
   * carries the code most recently set through setDiscountCode; a click within 200 ms of one that
   * passed is dropped.
   */
  @Override public l_2 discountCodeChanges() {
    return RxView.a(((ActivityBasketBinding) getBinding()).redeemCodeLayout)
        .throttleFirst(200, TimeUnit.MILLISECONDS)
        .map(click -> ((ActivityBasketBinding) getBinding()).codeTextView.getText().toString());
  }

  @Override public void showPopup(final ConfigurableBottomPopupParams popupParams) {
    popupLauncher.launch(popupParams);
  }

  @Override public l_2 onBasketLoaded() {
    return editRelay;
  }

  /**
   * Every call to finish on this activity goes through here, so each close gets the close
   * transition after super.finish.
   */
  @Override public void finish() {
    super.finish();
    DialogExtensionsKt.applyCloseTransition(this);
  }

  @Override public void showSummary(String variantId,
      ProductType productType, String creationId, boolean checkoutEnabled, int editPosition) {
    EditBasketDialog dialog = EditBasketDialog.EditBasketDialogFactory.newInstance(variantId,productType, creationId,checkoutEnabled,editPosition);
    dialog.setEditRelay(editRelay);
    DialogExtensionsKt.showFragmentDialog(dialog, getSupportFragmentManager(), "EditBasketBottomSheetDialog");
  }

  @Override public void openCheckoutUrl(String checkoutUrl) {
    checkoutLauncher.launch(CheckoutActivity.Companion.createIntent(this,checkoutUrl));
  }

  @Override public l_2 onBackClicked() {
    return backPressedRelay.map(event -> true);
  }

  /**
   * A second tap on the close button within 200 ms of the first is dropped, so a double tap emits
   * true once.
   */
  @Override public l_2 onFinishClicked() {
    return RxView.a(((ActivityBasketBinding) getBinding()).closeButton.getRoot())
        .throttleFirst(200, TimeUnit.MILLISECONDS).map(click -> true);
  }

  @Override public l_2 onAddressClicked() {
    return RxView.a(((ActivityBasketBinding) getBinding()).checkoutButton)
        .throttleFirst(200, TimeUnit.MILLISECONDS).map(click -> true);
  }

  @Override public l_2 onCloseClicked() {
    return RxView.a(((ActivityBasketBinding) getBinding()).addMoreButton)
        .throttleFirst(200, TimeUnit.MILLISECONDS).map(click -> true);
  }

  @Override public l_2 onItemRemoved() {
    return DialogExtensionsKt.showFullScreenDialog(this);
  }

  /**
   * Fires once per result from the bottom popup, whatever PopupOrder comes back, since
   * onPopupResult ignores it.
   */
  @Override public l_2 onBasketRefresh() {
    return popupDismissRelay.map(event -> true);
  }

  /**
   * adapter is assigned only in showItems, so this must be called after showItems has run at least
   * once; it returns the stream of whichever adapter is current at call time, and later showItems
   * calls replace that adapter.
   */
  @Override public l_2 onDiscountApplied() {
    return adapter.selectionEvents();
  }

  @Override public void showItems(List items) {
    // The layout manager and spacing decoration are set up only on the first call; RecyclerView
    // applies every added ItemDecoration, so adding the spacing again on each reload would stack
    // the gap.
    if (adapter == null) {
      final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      ((ActivityBasketBinding) getBinding()).basketRecyclerView.setLayoutManager(layoutManager);
      ((ActivityBasketBinding) getBinding()).basketRecyclerView.addItemDecoration(new SpacingItemDecoration(
          getResources().getDimensionPixelOffset(R.dimen.basket_item_vertical_space)));
    }

    // A new adapter is built on every call, sized from basketContainer's width at that moment;
    // before the container has been laid out, getWidth returns 0.
    this.adapter = new BasketAdapter(items,
        ((ActivityBasketBinding) getBinding()).basketContainer.getWidth());
    ((ActivityBasketBinding) getBinding()).basketRecyclerView.setAdapter(adapter);
  }

  private static void onCheckoutResult(BasketActivity basketActivity, ActivityResult result) {
    basketActivity.checkoutReturnRelay.onNext(Unit.INSTANCE);
  }

  private static void onDiscountResult(BasketActivity basketActivity, Basket result) {
    // A null basket is treated as the user leaving the discount screen without applying a code: it
    // is only logged, and nothing is emitted.
    if(result != null) {
      basketActivity.discountResultRelay.onNext(result);
    } else {
      Logger.log("add discount code - user cancelled");
    }

  }

  private static void onPopupResult(BasketActivity basketActivity, PopupOrder result) {
    basketActivity.popupDismissRelay.onNext(Unit.INSTANCE);
  }

  public static final class BasketActivityLauncher {
    private BasketActivityLauncher() {
    }

    public Intent createIntent(Context context) {
      return new Intent(context, BasketActivity.class);
    }
  }
}
