/*
 * Shows the prints of one creation in a vertical list and turns user actions into streams for
 * PrintsReviewPresenter, which drives every change to the screen. onCreate builds a
 * PrintsReviewComponent from the intent extras, and that component writes the presenter field. The
 * toolbar is then set up and the activity attaches itself to the presenter. The presenter calls
 * back through the PrintsReviewView methods to fill the list, toggle the option buttons and open
 * other screens. Back presses, the close menu item and popup results are pushed into two fields
 * that backClicks and popupDismissals return. Button clicks are read from the view binding on
 * request.
 */
package com.elnevex.android.feature.printing.review.prints;

import android.view.View;
import printreview.PrintsReviewAdapter;
import printreview.PrintsReviewModule;
import printreview.SpacingItemDecoration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingActivity;
import app.base.DialogExtensionsKt;
import app.databinding.PrintsReviewBinding;
import app.popup.wiring.PopupOrder;
import app.printfinish.FinishDialogFragment;
import app.print.template.PrintFinish;
import app.util.DeviceUtils;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.common.popups.configurablebottompopup.ConfigurableBottomPopupContract;
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams;
import com.elnevex.android.feature.printing.basket.BasketActivity;
import com.elnevex.android.feature.printing.edit.PrintEditActivity;
import com.elnevex.android.feature.printing.store.PrintStoreActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.styleable.n_2;

import ok.l_2;

public final class PrintsReviewActivity extends BaseBindingActivity implements PrintsReviewPresenter.PrintsReviewView {

  /**
   * The Companion creates the intents that start this screen, and injectDependencies reads the two
   * extras they set.
   */
  public static final Companion companion = new Companion(null);

  /**
   * This field is public because PrintsReviewInjector writes it from outside during inject.
   * getScreenLifecycle is the only reader in this class.
   */
  public PrintsReviewPresenter presenter;
  private PrintsReviewAdapter adapter;

  /**
   * Two things feed this field: onBackPressed and the actionClose menu item. backClicks returns
   * it, so both actions reach the presenter as the same event.
   */
  private final yj.b_2 backPressSubject;
  private ActivityResultLauncher popupLauncher;
  private final yj.b_2 popupResultSubject;

  /**
   * The PopupOrder is ignored. Only n_2.INSTANCE goes to popupResultSubject, so popupDismissals
   * shows that a popup returned but not what was chosen.
   */
  private static final void onPopupResult(PrintsReviewActivity this$0, PopupOrder popupOrder) {
    l_2.f(this$0, "this$0");
    this$0.popupResultSubject.b(n_2.INSTANCE);
  }

  /**
   * The popup contract is registered in the constructor because AndroidX only accepts
   * registerForActivityResult before the activity reaches STARTED. Moving this into a later
   * callback would throw IllegalStateException.
   */
  public PrintsReviewActivity() {
    yj.b_2 s0 = yj.b_2.q0();
    l_2.e(s0, "create(...)");
    this.backPressSubject = s0;
    yj.b_2 s02 = yj.b_2.q0();
    l_2.e(s02, "create(...)");
    this.popupResultSubject = s02;
    ActivityResultLauncher registerForActivityResult = registerForActivityResult(
        new ConfigurableBottomPopupContract(),
        result -> PrintsReviewActivity.onPopupResult(this, result)
    );
    l_2.e(registerForActivityResult, "registerForActivityResult(...)");
    this.popupLauncher = registerForActivityResult;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate and before attachView, so the presenter field is
    // already set when getScreenLifecycle is called at the end of onCreate.
    injectDependencies();
    super.onCreate(savedInstanceState);
    // setTitle relies on the toolbar becoming the support action bar here, because it reads
    // getSupportActionBar. A title set before this line would find no action bar.
    setSupportActionBar(((PrintsReviewBinding) getBinding()).toolbarLayout.toolbar);
    ActionBar supportActionBar = getSupportActionBar();
    l_2.c(supportActionBar);
    supportActionBar.setDisplayHomeAsUpEnabled(false);
    DialogExtensionsKt.applyOpenTransition(this);
    // attachView comes last, after the action bar is ready, so view calls the presenter makes
    // while attaching, such as setTitle, find the toolbar already set.
    getScreenLifecycle().attachView(this);
  }

  private final void injectDependencies() {
    PrintsReviewComponent.PrintsReviewComponentBuilder builder = PrintsReviewComponent.builder()
        .setAppComponent(ElneVexApplication.getApplicationComponent());
    // Intents built by the Companion always carry EXTRA_CREATION_ID. EXTRA_EDIT falls back to
    // false when it is missing, the same value createIntent writes.
    String creationId = getIntent().getStringExtra("EXTRA_CREATION_ID");
    l_2.c(creationId);
    boolean isEdit = getIntent().getBooleanExtra("EXTRA_EDIT", false);
    // build requires both the module and the AppComponent. inject(this) then stores the presenter
    // in the public field.
    builder.setModule(new PrintsReviewModule(creationId, isEdit)).build().inject(this);
  }

  @Override // app.base.BaseBindingActivity
  public PrintsReviewPresenter getScreenLifecycle() {
    PrintsReviewPresenter printsReviewPresenter = this.presenter;
    if (printsReviewPresenter != null) {
      return printsReviewPresenter;
    }
    l_2.s("presenter");
    return null;
  }

  @Override // app.base.BaseBindingActivity
  public PrintsReviewBinding createBinding() {
    PrintsReviewBinding inflate = PrintsReviewBinding.inflate(getLayoutInflater());
    l_2.e(inflate, "inflate(...)");
    return inflate;
  }

  /**
   * adapter is set only by showPrints, so the presenter must call showPrints before updatePrints,
   * printClicks or refreshPrints.
   */
  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void updatePrints(List items) {
    l_2.f(items, "items");
    PrintsReviewAdapter printsReviewAdapter = this.adapter;
    if (printsReviewAdapter == null) {
      l_2.s("adapter");
      printsReviewAdapter = null;
    }
    printsReviewAdapter.setItems(items);
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public cj.l_2 printClicks() {
    PrintsReviewAdapter printsReviewAdapter = this.adapter;
    if (printsReviewAdapter == null) {
      l_2.s("adapter");
      printsReviewAdapter = null;
    }
    return printsReviewAdapter.getItemSelected();
  }

  /**
   * The borders option is borderGlobalButton,
   * the view bordersOptionClicks listens to.
   */
  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void hideBordersOption() {
    ((PrintsReviewBinding) getBinding()).borderGlobalButton.getRoot().setVisibility(View.GONE);
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void showBordersOption() {
    ((PrintsReviewBinding) getBinding()).borderGlobalButton.getRoot().setVisibility(View.VISIBLE);
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void showPrints(List items) {
    l_2.f(items, "items");
    // The item width depends on R.bool.isSmartphone. When it is true, the adapter gets the full
    // screen width from DeviceUtils. Otherwise it gets the fixed large_screen_reduced_width
    // offset, whatever the screen size.
    int width = getResources().getBoolean(R.bool.isSmartphone)
        ? DeviceUtils.getScreenWidth(this)
        : getResources().getDimensionPixelOffset(R.dimen.large_screen_reduced_width);
    // Every call replaces the adapter, so the methods that read this field (updatePrints,
    // printClicks and refreshPrints) always act on the list passed most recently.
    this.adapter = new PrintsReviewAdapter(items, width);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    ((PrintsReviewBinding) getBinding()).printItemsRecyclerView.setLayoutManager(linearLayoutManager);
    RecyclerView recyclerView = ((PrintsReviewBinding) getBinding()).printItemsRecyclerView;
    PrintsReviewAdapter printsReviewAdapter = this.adapter;
    if (printsReviewAdapter == null) {
      l_2.s("adapter");
      printsReviewAdapter = null;
    }
    recyclerView.setAdapter(printsReviewAdapter);
    ((PrintsReviewBinding) getBinding()).printItemsRecyclerView.addItemDecoration(
        new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.print_review_item_vertical_space)));
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public cj.l_2 showFinishPicker(PrintFinish currentFinish) {
    l_2.f(currentFinish, "currentFinish");
    // The dialog is shown with the tag FinishBottomSheetDialog, and the relay of that same
    // instance is returned. The presenter receives the finish the user picks as a stream rather
    // than as a return value.
    FinishDialogFragment finishDialog = FinishDialogFragment.Companion.newInstance(currentFinish);
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    l_2.e(supportFragmentManager, "getSupportFragmentManager(...)");
    DialogExtensionsKt.showFragmentDialog(finishDialog, supportFragmentManager, "FinishBottomSheetDialog");
    return finishDialog.getFinishRelay();
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void refreshPrints() {
    PrintsReviewAdapter printsReviewAdapter = this.adapter;
    if (printsReviewAdapter == null) {
      l_2.s("adapter");
      printsReviewAdapter = null;
    }
    printsReviewAdapter.refresh();
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void setTitle(int titleRes) {
    ActionBar supportActionBar = getSupportActionBar();
    l_2.c(supportActionBar);
    supportActionBar.setTitle(titleRes);
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void showGenericError() {
    DialogExtensionsKt.showServerError(this);
  }

  @Override
  public void onBackPressed() {
    this.backPressSubject.b(n_2.INSTANCE);
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public cj.l_2 backClicks() {
    return this.backPressSubject;
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public cj.l_2 actionClicks() {
    // nextButton clicks pass through X with a 200 ms window; finishOptionClicks and
    // bordersOptionClicks use the same window.
    cj.l_2 x8 = ri.a_2.a(((PrintsReviewBinding) getBinding()).nextButton).X(200L, TimeUnit.MILLISECONDS);
    l_2.e(x8, "throttleFirst(...)");
    return x8;
  }

  @Override
  public void finish() {
    // The close transition is applied after super.finish, every time this activity finishes,
    // whether the presenter or the system calls finish.
    super.finish();
    DialogExtensionsKt.applyCloseTransition(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    l_2.f(menu, "menu");
    getMenuInflater().inflate(R.menu.close_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    l_2.f(item, "item");
    boolean oi8;
    if (item.getItemId() == R.id.actionClose) {
      this.backPressSubject.b(n_2.INSTANCE);
      oi8 = true;
    } else {
      oi8 = super.onOptionsItemSelected(item);
    }
    return oi8;
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public cj.l_2 actionResultConfirmations() {
    return DialogExtensionsKt.showFullScreenDialog(this);
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void onActionFinished(boolean show) {
    DialogExtensionsKt.setFullScreenLoading(this, show);
  }

  /**
   * showFinishOption and hideFinishOption toggle finishGlobalButton, whose clicks come out of
   * finishOptionClicks.
   */
  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void showFinishOption() {
    ((PrintsReviewBinding) getBinding()).finishGlobalButton.getRoot().setVisibility(View.VISIBLE);
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void hideLoading() {
    ((PrintsReviewBinding) getBinding()).loadingProgress.setVisibility(View.GONE);
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public cj.l_2 popupDismissals() {
    return this.popupResultSubject;
  }

  /**
   * showOptionsToolbar and hideOptionsSeparator toggle globalActionsContainer.
   */
  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void hideOptionsSeparator() {
    ((PrintsReviewBinding) getBinding()).globalActionsContainer.setVisibility(View.GONE);
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void showOptionsToolbar() {
    ((PrintsReviewBinding) getBinding()).globalActionsContainer.setVisibility(View.VISIBLE);
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void showOptionsSeparator() {
    showOptionsToolbar();
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public cj.l_2 finishOptionClicks() {
    cj.l_2 x8 = ri.a_2.a(((PrintsReviewBinding) getBinding()).finishGlobalButton.getRoot()).X(200L, TimeUnit.MILLISECONDS);
    l_2.e(x8, "throttleFirst(...)");
    return x8;
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public cj.l_2 bordersOptionClicks() {
    cj.l_2 x8 = ri.a_2.a(((PrintsReviewBinding) getBinding()).borderGlobalButton.getRoot()).X(200L, TimeUnit.MILLISECONDS);
    l_2.e(x8, "throttleFirst(...)");
    return x8;
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void openPreviousScreen() {
    // An existing store activity is reused and the activities above it are closed.
    startActivity(PrintStoreActivity.Companion.newIntent(this).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
  }

  /**
   * showContent and showLoading toggle mainContainer.
   */
  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void showLoading() {
    ((PrintsReviewBinding) getBinding()).mainContainer.setVisibility(View.GONE);
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void hideFinishOption() {
    ((PrintsReviewBinding) getBinding()).finishGlobalButton.getRoot().setVisibility(View.GONE);
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void showPopup(ConfigurableBottomPopupParams popupParams) {
    l_2.f(popupParams, "popupParams");
    this.popupLauncher.launch(popupParams);
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void setSuccessResult() {
    // FLAG_ACTIVITY_CLEAR_TOP alone, added to the intent's own flags. Without SINGLE_TOP, a
    // standard-mode basket activity is recreated rather than reused.
    startActivity(BasketActivity.LAUNCHER.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void openPrintEditor(int pageIndex, int pageCount, String creationId) {
    l_2.f(creationId, "creationId");
    startActivity(PrintEditActivity.Companion.createIntent(this, pageIndex, pageCount, creationId));
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void setFinishOption(int textRes, int drawableRes) {
    ((PrintsReviewBinding) getBinding()).finishGlobalButton.actionTextView.setText(textRes);
    ((PrintsReviewBinding) getBinding()).finishGlobalButton.actionIcon.setImageResource(drawableRes);
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void setActionIcon(int iconRes) {
    ((PrintsReviewBinding) getBinding()).nextButton.setImageResource(iconRes);
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void setBordersOption(int textRes, int drawableRes) {
    ((PrintsReviewBinding) getBinding()).borderGlobalButton.actionTextView.setText(textRes);
    ((PrintsReviewBinding) getBinding()).borderGlobalButton.actionIcon.setImageResource(drawableRes);
  }

  /**
   * This sizes nextButton to R.dimen.fab_size and removes its elevation. The state list animator
   * is also cleared, since otherwise it would re-apply elevation on press. requestLayout then
   * makes the new size take effect.
   */
  public void styleFab() {
    ((PrintsReviewBinding) getBinding()).nextButton.setCustomSize(getResources().getDimensionPixelOffset(R.dimen.fab_size));
    ((PrintsReviewBinding) getBinding()).nextButton.setElevation(0.0f);
    ((PrintsReviewBinding) getBinding()).nextButton.setStateListAnimator(null);
    ((PrintsReviewBinding) getBinding()).nextButton.requestLayout();
  }

  @Override // com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter.PrintsReviewView
  public void showContent() {
    ((PrintsReviewBinding) getBinding()).mainContainer.setVisibility(View.VISIBLE);
  }

  public static final class Companion {

    /**
     * The marker is ignored. This constructor exists so the static companion field can be created,
     * with null, through the private constructor.
     */
    public Companion(ok.g_2 marker) {
      this();
    }

    public final Intent createIntent(Context context, String creationId) {
      l_2.f(context, "context");
      l_2.f(creationId, "creationId");
      Intent intent = new Intent(context, PrintsReviewActivity.class);
      intent.putExtra("EXTRA_CREATION_ID", creationId);
      intent.putExtra("EXTRA_EDIT", false);
      return intent;
    }

    /**
     * The only difference from createIntent is EXTRA_EDIT set to true, which reaches
     * PrintsReviewModule as isEdit.
     */
    public final Intent createEditIntent(Context context, String creationId) {
      l_2.f(context, "context");
      l_2.f(creationId, "creationId");
      Intent intent = new Intent(context, PrintsReviewActivity.class);
      intent.putExtra("EXTRA_CREATION_ID", creationId);
      intent.putExtra("EXTRA_EDIT", true);
      return intent;
    }

    private Companion() {
      //NOOP
    }
  }
}
