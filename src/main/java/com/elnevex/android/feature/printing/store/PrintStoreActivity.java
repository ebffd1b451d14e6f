/*
 * Drives the print store screen for a presenter: the activity renders what PrintStorePresenter
 * tells it to show and hands back click and result streams for the presenter to subscribe to.
 * onCreate first injects the presenter through PrintStoreComponent, then installs the toolbar and
 * attaches this view to the presenter. Three result launchers are registered at construction time.
 * Results from the country picker and the country popup are turned into events on streams that
 * observeResume and observeCountryChanges return. The product and footer adapters exist only after
 * showShippingItems and showFooter, so their selection streams can't be observed before those
 * calls.
 */
package com.elnevex.android.feature.printing.store;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingActivity;
import app.base.DialogExtensionsKt;
import app.databinding.PrintStoreBinding;
import app.styleable.BackPressedEvent;
import app.montage.ProductMappingsKt;
import app.popup.wiring.PopupOrder;
import printstore.OptionAdapter;
import printstore.ProductAdapter;
import printstore.SpacingDecoration;
import app.printing.product.ProductType;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.common.popups.configurablebottompopup.ConfigurableBottomPopupContract;
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams;
import com.elnevex.android.feature.printing.basket.BasketActivity;
import com.elnevex.android.feature.printing.productdetails.ProductDetailsActivity;
import com.elnevex.android.feature.printing.store.changecountry.ChangeCountryActivity;
import com.elnevex.android.feature.printing.store.startover.StartOverPopup;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrintStoreActivity extends BaseBindingActivity implements PrintStorePresenter.PrintStoreView {

  /**
   * Shared builder whose newIntent makes an explicit intent for this activity.
   */
  public static final IntentBuilder Companion = new IntentBuilder(null);

  /**
   * Set by the PrintStoreComponent injector during onCreate. getScreenLifecycle throws if it is
   * read before then.
   */
  public PrintStorePresenter presenter;

  /**
   * Stays null until showShippingItems runs, and each call to that method replaces it.
   */
  private ProductAdapter adapter;
  /**
   * Stays null until showFooter runs, and each call to that method replaces it.
   */
  private OptionAdapter supportFooterAdapter;

  /**
   * Receives an event when the country popup returns PopupOrder.FIRST.
   */
  private final yj.b_2 firstCountryClicks;
  /**
   * Receives an event for any other non-null popup result, and is exposed through
   * observeCountryChanges.
   */
  private final yj.b_2 secondCountryClicks;
  /**
   * Receives an event only when the country picker returns RESULT_OK, and is exposed through
   * observeResume.
   */
  private final yj.b_2 countryChanged;
  /**
   * Launched by closeScreen with the country picker intent. Its result goes to
   * onChangeCountryResult.
   */
  private final ActivityResultLauncher changeCountryLauncher;
  private ActivityResultLauncher changeCountryPopupLauncher;
  private ActivityResultLauncher startOverPopupLauncher;

  /**
   * Every launcher is registered while the activity is being constructed, as the Activity Result
   * API requires registration before the activity reaches STARTED. Moving a registration into a
   * click handler would throw at run time.
   */
  public PrintStoreActivity() {
    yj.b_2 firstClicks = yj.b_2.q0();
    Intrinsics.checkNotNullExpressionValue(firstClicks, "create(...)");
    this.firstCountryClicks = firstClicks;
    yj.b_2 secondClicks = yj.b_2.q0();
    Intrinsics.checkNotNullExpressionValue(secondClicks, "create(...)");
    this.secondCountryClicks = secondClicks;
    yj.b_2 changed = yj.b_2.q0();
    Intrinsics.checkNotNullExpressionValue(changed, "create(...)");
    this.countryChanged = changed;
    ActivityResultLauncher countryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
        result -> onChangeCountryResult(this, result));
    Intrinsics.checkNotNullExpressionValue(countryLauncher, "registerForActivityResult(...)");
    this.changeCountryLauncher = countryLauncher;
    ActivityResultLauncher countryPopupLauncher = registerForActivityResult(new ConfigurableBottomPopupContract(),
        result -> onChangeCountryPopupResult(this, result));
    Intrinsics.checkNotNullExpressionValue(countryPopupLauncher, "registerForActivityResult(...)");
    this.changeCountryPopupLauncher = countryPopupLauncher;
    ActivityResultLauncher startOverLauncher = registerForActivityResult(new ConfigurableBottomPopupContract(),
        result -> onStartOverPopupResult(result));
    Intrinsics.checkNotNullExpressionValue(startOverLauncher, "registerForActivityResult(...)");
    this.startOverPopupLauncher = startOverLauncher;
  }

  /**
   * A null popup result means the popup was dismissed, so it is only logged. FIRST feeds
   * firstCountryClicks and every other value feeds secondCountryClicks, so a new PopupOrder
   * constant would also land on the second stream.
   */
  private static final void onChangeCountryPopupResult(PrintStoreActivity printStoreActivity, PopupOrder popupOrder) {
    Intrinsics.checkNotNullParameter(printStoreActivity, "this$0");
    if (popupOrder != null) {
      if (popupOrder == PopupOrder.FIRST) {
        printStoreActivity.firstCountryClicks.b(BackPressedEvent.INSTANCE);
        return;
      } else {
        printStoreActivity.secondCountryClicks.b(BackPressedEvent.INSTANCE);
        return;
      }
    }
    ul.a_2.a("change country popup - user cancelled");
  }

  private static final void onChangeCountryResult(PrintStoreActivity printStoreActivity, ActivityResult activityResult) {
    Intrinsics.checkNotNullParameter(printStoreActivity, "this$0");
    Intrinsics.checkNotNullParameter(activityResult, "result");
    // A cancelled or back-pressed picker emits nothing, so observeResume
    // fires only on a confirmed change.
    if (activityResult.getResultCode() == RESULT_OK) {
      printStoreActivity.countryChanged.b(BackPressedEvent.INSTANCE);
    }
  }

  // The start-over popup result needs no handling here.
  private static final void onStartOverPopupResult(PopupOrder popupOrder) {
  }

  /**
   * Writes the text and icon of basketButton.
   */
  @Override
  public void addBasketAction(int textRes, int iconRes) {
    ((PrintStoreBinding) getBinding()).basketButton.actionText.setText(textRes);
    ((PrintStoreBinding) getBinding()).basketButton.roundButton.setIconResource(iconRes);
  }

  @Override
  public void addItemToBasket(String productId, ProductType productType) {
    Intrinsics.checkNotNullParameter(productId, "productId");
    Intrinsics.checkNotNullParameter(productType, "productType");
    startActivity(ProductDetailsActivity.Companion.createIntent(this, productId, productType));
  }

  /**
   * Writes the text and icon of previousCreationButton.
   */
  @Override
  public void addResumeAction(int textRes, int iconRes) {
    ((PrintStoreBinding) getBinding()).previousCreationButton.actionText.setText(textRes);
    ((PrintStoreBinding) getBinding()).previousCreationButton.roundButton.setIconResource(iconRes);
  }

  @Override
  public void addToBasket(String productId, ProductType productType, String creationResumeId) {
    Intrinsics.checkNotNullParameter(productId, "productId");
    Intrinsics.checkNotNullParameter(productType, "productType");
    Intrinsics.checkNotNullParameter(creationResumeId, "creationResumeId");
    startActivity(StartOverPopup.Launcher.createIntent(this, productId, productType, creationResumeId));
  }

  /**
   * Opens BasketActivity on top of this screen without finishing it.
   */
  @Override
  public void close() {
    startActivity(BasketActivity.LAUNCHER.createIntent(this));
  }

  /**
   * Opens the country picker through changeCountryLauncher so its result can reach countryChanged.
   */
  @Override
  public void closeScreen() {
    this.changeCountryLauncher.launch(ChangeCountryActivity.Companion.createIntent(this));
  }

  @Override
  public PrintStoreBinding createBinding() {
    PrintStoreBinding inflate = PrintStoreBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
    return inflate;
  }

  /**
   * The close transition is applied after super.finish, so every finish path gets the same
   * animation.
   */
  @Override
  public void finish() {
    super.finish();
    DialogExtensionsKt.applyCloseTransition(this);
  }

  @Override
  public void hideBasketResume() {
    ((PrintStoreBinding) getBinding()).basketButton.getRoot().setVisibility(View.GONE);
  }

  @Override
  public void hideClearAction() {
    ((PrintStoreBinding) getBinding()).previousCreationButton.getRoot().setVisibility(View.GONE);
  }

  @Override
  public void hideLoading() {
    ((PrintStoreBinding) getBinding()).fullScreenLoading.getRoot().setVisibility(View.GONE);
  }

  /**
   * The four click streams below each wrap one bound view and apply the same 200 ms X step. They
   * read the binding, so they can only be called after it exists. This one uses the close button.
   */
  @Override
  public cj.l_2 observeBackPress() {
    cj.l_2 throttleFirst = ri.a_2.a(((PrintStoreBinding) getBinding()).closeButton.getRoot()).X(200L, TimeUnit.MILLISECONDS);
    Intrinsics.checkNotNullExpressionValue(throttleFirst, "throttleFirst(...)");
    return throttleFirst;
  }

  /**
   * Uses previousCreationButton's round button, not basketButton.
   */
  @Override
  public cj.l_2 observeBasketRequests() {
    cj.l_2 throttleFirst = ri.a_2.a(((PrintStoreBinding) getBinding()).previousCreationButton.roundButton).X(200L, TimeUnit.MILLISECONDS);
    Intrinsics.checkNotNullExpressionValue(throttleFirst, "throttleFirst(...)");
    return throttleFirst;
  }

  /**
   * Uses basketButton's round button.
   */
  @Override
  public cj.l_2 observeCloseClicks() {
    cj.l_2 throttleFirst = ri.a_2.a(((PrintStoreBinding) getBinding()).basketButton.roundButton).X(200L, TimeUnit.MILLISECONDS);
    Intrinsics.checkNotNullExpressionValue(throttleFirst, "throttleFirst(...)");
    return throttleFirst;
  }

  /**
   * Uses the delivery country row.
   */
  @Override
  public cj.l_2 observeClearClicks() {
    cj.l_2 throttleFirst = ri.a_2.a(((PrintStoreBinding) getBinding()).deliveryCountryLayout).X(200L, TimeUnit.MILLISECONDS);
    Intrinsics.checkNotNullExpressionValue(throttleFirst, "throttleFirst(...)");
    return throttleFirst;
  }

  @Override
  public cj.l_2 observeCountryChanges() {
    return this.secondCountryClicks;
  }

  /**
   * Any subscription made before a later showShippingItems call stays on the old adapter's
   * selection stream, because that call creates a new adapter.
   */
  @Override
  public cj.l_2 observeItemClicks() {
    ProductAdapter productAdapter = this.adapter;
    if (productAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      productAdapter = null;
    }
    return productAdapter.getSelectionSubject();
  }

  @Override
  public cj.l_2 observeResume() {
    return this.countryChanged;
  }

  /**
   * Like observeItemClicks, but it depends on showFooter having run, and a later showFooter call
   * leaves earlier subscribers on the old adapter.
   */
  @Override
  public cj.l_2 observeSearchQuery() {
    OptionAdapter optionAdapter = this.supportFooterAdapter;
    if (optionAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("supportFooterAdapter");
      optionAdapter = null;
    }
    return optionAdapter.getSelectionSubject();
  }

  /**
   * Opens the URL with ACTION_VIEW. startActivity throws ActivityNotFoundException when no
   * installed app handles the URI.
   */
  @Override
  public void setSearchQuery(String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
  }

  @Override
  public void setCountry(String countryCode) {
    Intrinsics.checkNotNullParameter(countryCode, "countryCode");
    ((PrintStoreBinding) getBinding()).countryCodeTextView.setText(countryCode);
  }

  /**
   * Uses startOverPopupLauncher, whose result onStartOverPopupResult ignores.
   */
  @Override
  public void showAlert(ConfigurableBottomPopupParams popupParams) {
    Intrinsics.checkNotNullParameter(popupParams, "popupParams");
    this.startOverPopupLauncher.launch(popupParams);
  }

  @Override
  public void showBasketResume() {
    ((PrintStoreBinding) getBinding()).basketButton.getRoot().setVisibility(View.VISIBLE);
  }

  @Override
  public void showClearAction() {
    ((PrintStoreBinding) getBinding()).previousCreationButton.getRoot().setVisibility(View.VISIBLE);
  }

  /**
   * Hides only the section divider. The footer list keeps whatever adapter it had.
   */
  @Override
  public void showEmptyFooter() {
    ((PrintStoreBinding) getBinding()).supportDivider.getRoot().setVisibility(View.GONE);
  }

  @Override
  public void showError() {
    DialogExtensionsKt.showServerError(this);
  }

  /**
   * Each call builds a new adapter and layout manager. Nested scrolling is turned off so the list
   * scrolls with its parent.
   */
  @Override
  public void showFooter(List items) {
    Intrinsics.checkNotNullParameter(items, "items");
    this.supportFooterAdapter = new OptionAdapter(items);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    ((PrintStoreBinding) getBinding()).supportRecyclerView.setLayoutManager(linearLayoutManager);
    ((PrintStoreBinding) getBinding()).supportRecyclerView.setNestedScrollingEnabled(false);
    RecyclerView recyclerView = ((PrintStoreBinding) getBinding()).supportRecyclerView;
    OptionAdapter optionAdapter = this.supportFooterAdapter;
    if (optionAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("supportFooterAdapter");
      optionAdapter = null;
    }
    recyclerView.setAdapter(optionAdapter);
  }

  @Override
  public void showLoading() {
    ((PrintStoreBinding) getBinding()).fullScreenLoading.getRoot().setVisibility(View.VISIBLE);
  }

  /**
   * grandpaLayout is shown here and hidden again by showStore.
   */
  @Override
  public void showNoShippingMessage() {
    ((PrintStoreBinding) getBinding()).grandpaLayout.getRoot().setVisibility(View.VISIBLE);
  }

  @Override
  public void showStore() {
    ((PrintStoreBinding) getBinding()).grandpaLayout.getRoot().setVisibility(View.GONE);
  }

  /**
   * Uses changeCountryPopupLauncher, so the choice made in the popup arrives at
   * onChangeCountryPopupResult.
   */
  @Override
  public void showPopup(ConfigurableBottomPopupParams popupParams) {
    Intrinsics.checkNotNullParameter(popupParams, "popupParams");
    this.changeCountryPopupLauncher.launch(popupParams);
  }

  /**
   * Both spacing arguments come from the same dimension: the first is rounded by
   * getDimensionPixelSize and the second truncated by getDimensionPixelOffset, so 12.5 px gives 13
   * and 12. Each call adds one more decoration instead of replacing the earlier one.
   */
  @Override
  public void showPrintStoreContent() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    ((PrintStoreBinding) getBinding()).productsRecyclerView.setLayoutManager(linearLayoutManager);
    ((PrintStoreBinding) getBinding()).productsRecyclerView.addItemDecoration(new SpacingDecoration(getResources().getDimensionPixelSize(R.dimen.print_store_item_margin), getResources().getDimensionPixelOffset(R.dimen.print_store_item_margin)));
    ((PrintStoreBinding) getBinding()).productsRecyclerView.setNestedScrollingEnabled(false);
  }

  @Override
  public void showSectionTitle(int titleRes) {
    ((PrintStoreBinding) getBinding()).supportDivider.title.setText(titleRes);
  }

  /**
   * Makes the product list visible again after showShippingUnavailable has hidden it.
   */
  @Override
  public void showShippingItems(List items) {
    Intrinsics.checkNotNullParameter(items, "items");
    this.adapter = new ProductAdapter(items);
    RecyclerView recyclerView = ((PrintStoreBinding) getBinding()).productsRecyclerView;
    ProductAdapter productAdapter = this.adapter;
    if (productAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      productAdapter = null;
    }
    recyclerView.setAdapter(productAdapter);
    ((PrintStoreBinding) getBinding()).productsRecyclerView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showShippingUnavailable() {
    ((PrintStoreBinding) getBinding()).productsRecyclerView.setVisibility(View.GONE);
  }

  /**
   * The resource text, the "{{name}}" token and replaceNames are passed to wk.g_2.s, and its
   * result becomes the subtitle.
   */
  @Override
  public void showSubtitle(int textRes, String replaceNames) {
    Intrinsics.checkNotNullParameter(replaceNames, "replaceNames");
    TextView textView = ((PrintStoreBinding) getBinding()).storeSubTitle;
    String string = getString(textRes);
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    textView.setText(wk.g_2.s(string, "{{name}}", replaceNames, false, 4, null));
  }

  /**
   * Works only after onCreate has installed the bound toolbar as the support action bar.
   */
  @Override
  public void showTitle(int titleRes) {
    androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
    // Throws if getSupportActionBar() returns null.
    Intrinsics.checkNotNull(actionBar);
    actionBar.setTitle(titleRes);
  }

  /**
   * The review intent is chosen from productType.getType().
   */
  @Override
  public void openEditor(String creationId, ProductType productType) {
    Intrinsics.checkNotNullParameter(creationId, "creationId");
    Intrinsics.checkNotNullParameter(productType, "productType");
    startActivity(ProductMappingsKt.createReviewIntentForCreation(productType.getType(), this, creationId));
  }

  /**
   * Injection runs before anything else, so presenter is set by the time attachView reads it
   * through getScreenLifecycle.
   */
  @Override
  protected void onCreate(Bundle bundle) {
    injectDependencies();
    super.onCreate(bundle);
    setSupportActionBar(((PrintStoreBinding) getBinding()).toolbarLayout.toolbar);
    DialogExtensionsKt.applyOpenTransition(this);
    getScreenLifecycle().attachView(this);
  }

  /**
   * Each call builds a new component, and with it a new presenter.
   */
  private final void injectDependencies() {
    PrintStoreComponent.builder().appComponent(ElneVexApplication.getApplicationComponent()).build().injectMembers(this);
  }

  @Override
  public PrintStorePresenter getScreenLifecycle() {
    PrintStorePresenter printStorePresenter = this.presenter;
    if (printStorePresenter != null) {
      return printStorePresenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return null;
  }

  /**
   * The private constructor is reached from outside only through the marker constructor, which
   * Companion uses.
   */
  public static final class IntentBuilder {
    private IntentBuilder() {
    }

    public final Intent newIntent(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return new Intent(context, PrintStoreActivity.class);
    }

    public IntentBuilder(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
