/*
 * Hosts the print edit screen, the crop editor for one image of a creation. The image is picked
 * out by the page position, image position and creation id in the launching Intent. A dependency
 * graph built from those extras supplies the presenter, which is attached in onCreate. The
 * presenter then drives the screen through the PrintEditView methods: it sets labels, icons, scale
 * type, quality colours and the preview size, and reads crop bounds back. User input goes the
 * other way as streams handed to the presenter, built either from button clicks or from fields
 * that the menu, configuration, crop and activity-result callbacks push into. Crop changes reach
 * the presenter only after the delayed step in showItemPreview registers this activity as the
 * photo view listener.
 */
package com.elnevex.android.feature.printing.edit;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.o0_2;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.common.popups.configurablebottompopup.ConfigurableBottomPopupContract;
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams;
import com.elnevex.android.feature.printing.cropping.CropImageView;
import com.elnevex.android.feature.printing.picker.PrintPickerContract;
import com.elnevex.android.ui.photoview.PhotoViewAttacher;

import app.image.Bounds;
import app.image.ImageInfo2;
import app.printing.edit.PrintEditModule;
import app.popup.wiring.PopupOrder;
import app.montage.ProductMappingsKt;
import app.styleable.BackPressedEvent;
import app.base.BaseBindingActivity;
import app.base.DialogExtensionsKt;
import app.databinding.PrintEditBinding;
import ok.DefaultConstructorMarker;
import ok.Intrinsics;
import app.util.DeviceUtils;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class PrintEditActivity extends BaseBindingActivity
    implements PrintEditPresenter.PrintEditView, PhotoViewAttacher.PhotoViewListener {

  /**
   * Shared entry point for callers building the launch Intent; its extra keys are the ones
   * injectDependencies reads back.
   */
  public static final IntentBuilder Companion = new IntentBuilder(null);

  /**
   * Fed by the close menu item and returned by closeClicks. Each of the six final fields here is
   * created once in the constructor and returned as-is by its getter, so repeated getter calls
   * give the same instance.
   */
  private final yj.b_2<BackPressedEvent> closeSubject;
  private final yj.b_2<BackPressedEvent> configChangeSubject;
  /**
   * Carries the list returned by the replace picker and is exposed through itemsChanged.
   */
  private final yj.b_2<List> replaceItemSubject;
  private final yj.b_2<BackPressedEvent> cropChangeSubject;
  /**
   * copiesOneSubject backs resetClicks and copiesTwoSubject backs retryClicks; onCopiesSelected is
   * the only place that feeds either one.
   */
  private final yj.b_2<BackPressedEvent> copiesOneSubject;
  private final yj.b_2<BackPressedEvent> copiesTwoSubject;

  /**
   * All three are registered in the constructor because AndroidX allows registration only before
   * the activity reaches STARTED. Each launcher routes its result to a different callback.
   */
  private ActivityResultLauncher replaceItemLauncher;
  private ActivityResultLauncher copiesPopupLauncher;
  private ActivityResultLauncher confirmPopupLauncher;

  public PrintEditPresenter presenter;

  public PrintEditActivity() {
    yj.b_2<BackPressedEvent> subjectCreate = yj.b_2.q0();
    Intrinsics.e(subjectCreate, "create(...)");
    this.closeSubject = subjectCreate;

    yj.b_2<BackPressedEvent> subjectCreate2 = yj.b_2.q0();
    Intrinsics.e(subjectCreate2, "create(...)");
    this.configChangeSubject = subjectCreate2;

    yj.b_2<List> subjectCreate3 = yj.b_2.q0();
    Intrinsics.e(subjectCreate3, "create(...)");
    this.replaceItemSubject = subjectCreate3;

    yj.b_2<BackPressedEvent> subjectCreate4 = yj.b_2.q0();
    Intrinsics.e(subjectCreate4, "create(...)");
    this.cropChangeSubject = subjectCreate4;

    yj.b_2<BackPressedEvent> subjectCreate5 = yj.b_2.q0();
    Intrinsics.e(subjectCreate5, "create(...)");
    this.copiesOneSubject = subjectCreate5;

    yj.b_2<BackPressedEvent> subjectCreate6 = yj.b_2.q0();
    Intrinsics.e(subjectCreate6, "create(...)");
    this.copiesTwoSubject = subjectCreate6;

    // The picker result arrives as a List, or as null; onReplaceItemResult handles both cases.
    ActivityResultLauncher replaceItemLauncher =
        registerForActivityResult(new PrintPickerContract(), obj -> onReplaceItemResult(this, (List) obj));
    Intrinsics.e(replaceItemLauncher, "registerForActivityResult(...)");
    this.replaceItemLauncher = replaceItemLauncher;

    ActivityResultLauncher popupLauncher =
        registerForActivityResult(new ConfigurableBottomPopupContract(), obj -> onCopiesSelected(this, obj));
    Intrinsics.e(popupLauncher, "registerForActivityResult(...)");
    this.copiesPopupLauncher = popupLauncher;

    // Uses the same popup contract as the copies launcher but a separate registration. Quality
    // popup results therefore go to onConfirmResult, which does nothing with them, and never reach
    // the copies handlers.
    ActivityResultLauncher confirmPopupLauncher =
        registerForActivityResult(
            new ConfigurableBottomPopupContract(),
            obj -> onConfirmResult(obj));
    Intrinsics.e(confirmPopupLauncher, "registerForActivityResult(...)");
    this.confirmPopupLauncher = confirmPopupLauncher;
  }

  /**
   * onCreate calls this ahead of super.onCreate, so presenter is set before anything else runs.
   * Page and image positions default to 0 when absent. The creation id has no default, so a launch
   * without EXTRA_CREATION_ID reaches Intrinsics.c with null. The three values become the
   * PrintEditModule that ties the presenter to one image.
   */
  private final void injectDependencies() {
    PrintEditComponent.Builder builderNewBuilder =
        PrintEditComponent.newBuilder()
            .setAppComponent(ElneVexApplication.getApplicationComponent());
    int intExtra = getIntent().getIntExtra("EXTRA_PAGE_POSITION", 0);
    int intExtra2 = getIntent().getIntExtra("EXTRA_IMAGE_POSITION", 0);
    String stringExtra = getIntent().getStringExtra("EXTRA_CREATION_ID");
    Intrinsics.c(stringExtra);
    builderNewBuilder
        .setModule(new PrintEditModule(intExtra, intExtra2, stringExtra))
        .build()
        .inject(this);
  }

  /**
   * A null order means the popup was dismissed, and nothing is emitted. FIRST goes to
   * resetClicks; any other non-null order goes to retryClicks.
   */
  private static final void onCopiesSelected(PrintEditActivity printEditActivity, PopupOrder copies) {
    Intrinsics.f(printEditActivity, "this$0");
    if (copies != null) {
      if (copies == PopupOrder.FIRST) {
        printEditActivity.copiesOneSubject.b(BackPressedEvent.INSTANCE);
        return;
      } else {
        printEditActivity.copiesTwoSubject.b(BackPressedEvent.INSTANCE);
        return;
      }
    }
    // Reached only when copies is null.
    ul.a_2.a("multiple copies popup - user cancelled");
  }

  private static final void onConfirmResult(PopupOrder result) {}

  /**
   * A null list is logged and dropped, so only non-null lists are passed to replaceItemSubject.
   */
  private static final void onReplaceItemResult(PrintEditActivity printEditActivity, List list) {
    Intrinsics.f(printEditActivity, "this$0");
    if (list != null) {
      printEditActivity.replaceItemSubject.b(list);
    } else {
      ul.a_2.a("replace item user cancelled");
    }
  }

  // Pads the image by half of the free space around the printing area on each side.
  private final ak.l_2 updatePrintingAreaPadding() {
    int width = ((PrintEditBinding) getBinding()).printEditImageView.getWidth();
    int height2 =
        ((PrintEditBinding) getBinding()).printEditImageView.getHeight()
            - ((PrintEditBinding) getBinding()).printingAreaView.getHeight();
    int width2 = width - ((PrintEditBinding) getBinding()).printingAreaView.getWidth();
    View imageView = ((PrintEditBinding) getBinding()).printEditImageView.getAttacher().getImageView();
    int i = width2 / 2;
    int i2 = height2 / 2;
    imageView.setPadding(i, i2, i, i2);
    return new ak.l_2(height2, width2);
  }

  /**
   * Runs from the delayed post in showItemPreview because it reads view bounds that depend on the
   * sizes set there. i and i2 are the printing area width and height. The focus area keeps the
   * printing area's left and right unchanged but shifts top and bottom by focusView's top, moving
   * them into focusView's own vertical coordinates. Padding is set before bindItem, and the
   * listener is attached last, so crop changes during the bindItem call are not forwarded.
   */
  private static final void applyCropAfterLayout(
      PrintEditActivity printEditActivity,
      ImageInfo2 item,
      int i,
      int i2) {
    Intrinsics.f(printEditActivity, "this$0");
    Intrinsics.f(item, "$item");
    ((PrintEditBinding) printEditActivity.getBinding()).focusView.setFocusArea(
        ((PrintEditBinding) printEditActivity.getBinding()).printingAreaView.getLeft(),
        (((PrintEditBinding) printEditActivity.getBinding()).printingAreaView.getTop()
                - ((PrintEditBinding) printEditActivity.getBinding()).focusView.getTop()),
        ((PrintEditBinding) printEditActivity.getBinding()).printingAreaView.getRight(),
        (((PrintEditBinding) printEditActivity.getBinding()).printingAreaView.getBottom()
                - ((PrintEditBinding) printEditActivity.getBinding()).focusView.getTop()));
    printEditActivity.updatePrintingAreaPadding();
    CropImageView printEditImageView = ((PrintEditBinding) printEditActivity.getBinding()).printEditImageView;
    View printingAreaView = ((PrintEditBinding) printEditActivity.getBinding()).printingAreaView;
    Intrinsics.e(printingAreaView, "printingAreaView");
    printEditImageView.bindItem(printingAreaView, item, i, i2, true);
    ((PrintEditBinding) printEditActivity.getBinding()).printEditImageView.getAttacher().setPhotoViewListener(printEditActivity);
  }

  @Override // com.elnevex.android.ui.photoview.PhotoViewAttacher.PhotoViewListener
  public void onCropChanged(RectF rectF) {
    this.cropChangeSubject.b(BackPressedEvent.INSTANCE);
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public void setLoading(boolean loading) {
    DialogExtensionsKt.setFullScreenLoading(this, loading);
  }

  @Override // app.base.BaseBindingActivity
  public PrintEditPresenter getScreenLifecycle() {
    // presenter is set only by injection. Before injectDependencies runs it is null, and the
    // Intrinsics.s branch is taken.
    PrintEditPresenter printEditPresenter = this.presenter;
    if (printEditPresenter != null) {
      return printEditPresenter;
    }
    Intrinsics.s("presenter");
    return null;
  }

  @Override // app.base.BaseBindingActivity
  public PrintEditBinding createBinding() {
    PrintEditBinding binding = PrintEditBinding.inflate(getLayoutInflater());
    Intrinsics.e(binding, "inflate(...)");
    return binding;
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public void showGenericError() {
    DialogExtensionsKt.showServerError(this);
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public cj.l_2 exitConfirmations() {
    return DialogExtensionsKt.showFullScreenDialog(this);
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public void setScaleType(ImageView.ScaleType scaleType) {
    // Resets any view scaling to 1 first, so the new scale type is not combined with an earlier
    // scale.
    Intrinsics.f(scaleType, "scaleType");
    ((PrintEditBinding) getBinding()).printEditImageView.setScaleX(1.0f);
    ((PrintEditBinding) getBinding()).printEditImageView.setScaleY(1.0f);
    ((PrintEditBinding) getBinding()).printEditImageView.setScaleType(scaleType);
  }

  /**
   * Uses resId as a drawable for maskImageView's background and shows it; hideCropHint is the call
   * that hides it again.
   */
  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public void setAspectRatioLabel(int resId) {
    ((PrintEditBinding) getBinding()).maskImageView.setBackground(
        androidx.core.content.ContextCompat.getDrawable(((PrintEditBinding) getBinding()).getRoot().getContext(), resId));
    ((PrintEditBinding) getBinding()).maskImageView.setVisibility(View.VISIBLE);
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public void setTitle(int resId) {
    // Relies on the toolbar that onCreate installs as the support action bar.
    androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
    Intrinsics.c(supportActionBar);
    supportActionBar.setTitle(resId);
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public void showReplaceAction(int titleId, int iconId) {
    ((PrintEditBinding) getBinding()).replaceLayout.actionText.setText(titleId);
    ((PrintEditBinding) getBinding()).replaceLayout.roundButton.setIconResource(iconId);
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public void showRotateAction(int titleId, int iconId) {
    ((PrintEditBinding) getBinding()).rotateLayout.actionText.setText(titleId);
    ((PrintEditBinding) getBinding()).rotateLayout.roundButton.setIconResource(iconId);
  }

  /**
   * Makes the rotate action visible again after showRotateUnavailable has removed it with GONE.
   */
  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public void clearRotateAction() {
    ((PrintEditBinding) getBinding()).rotateLayout.getRoot().setVisibility(View.VISIBLE);
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public void showRotateUnavailable() {
    ((PrintEditBinding) getBinding()).rotateLayout.getRoot().setVisibility(View.GONE);
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public void showFillAction(int titleId, int iconId) {
    ((PrintEditBinding) getBinding()).fillLayout.actionText.setText(titleId);
    ((PrintEditBinding) getBinding()).fillLayout.roundButton.setIconResource(iconId);
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public void showFitAction(int titleId, int iconId) {
    ((PrintEditBinding) getBinding()).fitLayout.actionText.setText(titleId);
    ((PrintEditBinding) getBinding()).fitLayout.roundButton.setIconResource(iconId);
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public void setQualityLabel(String qualityRatio) {
    Intrinsics.f(qualityRatio, "qualityRatio");
    ((PrintEditBinding) getBinding()).qualityIndicatorLayout.qualityRatioTextView.setText(qualityRatio);
  }

  /**
   * colorLabel and colorIneffective are colour resource ids. The text and the first number
   * indicator children get colorLabel, and the rest get colorIneffective. With five children and
   * number 3, children 0 to 2 take colorLabel and children 3 and 4 take colorIneffective. A number
   * of 0 or less leaves every child in colorIneffective, and a number at or above the child count
   * colours them all with colorLabel.
   */
  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public void showQualityColor(int colorLabel, int colorIneffective, int number) {
    int iColor = androidx.core.content.ContextCompat.getColor(this, colorLabel);
    int iColor2 = androidx.core.content.ContextCompat.getColor(this, colorIneffective);
    ((PrintEditBinding) getBinding()).qualityIndicatorLayout.qualityRatioTextView.setTextColor(iColor);
    // Iterates what o0_2.a returns for colourIndicatorLayout, casting each element to View.
    Iterator childIterator = o0_2.a(((PrintEditBinding) getBinding()).qualityIndicatorLayout.colourIndicatorLayout).iterator();
    // i is the index of the current child; it is compared with number before being advanced.
    int i = 0;
    while (childIterator.hasNext()) {
      Object next = childIterator.next();
      int i2 = i + 1;
      if (i < 0) {
        bk.n_2.o();
      }
      View view = (View) next;
      if (i < number) {
        view.setBackgroundColor(iColor);
      } else {
        view.setBackgroundColor(iColor2);
      }
      i = i2;
    }
  }

  /**
   * Shows focusView; showCropHint is the call that hides it.
   */
  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public void showInvalidCrop() {
    ((PrintEditBinding) getBinding()).focusView.setVisibility(View.VISIBLE);
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public void showCropHint() {
    ((PrintEditBinding) getBinding()).focusView.setVisibility(View.GONE);
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public void hideCropHint() {
    ((PrintEditBinding) getBinding()).maskImageView.setVisibility(View.GONE);
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public void showQualityDialog(ConfigurableBottomPopupParams configurableBottomPopupParams) {
    Intrinsics.f(configurableBottomPopupParams, "popupParams");
    this.confirmPopupLauncher.launch(configurableBottomPopupParams);
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public void showCopiesPopup(ConfigurableBottomPopupParams configurableBottomPopupParams) {
    Intrinsics.f(configurableBottomPopupParams, "popupParams");
    this.copiesPopupLauncher.launch(configurableBottomPopupParams);
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public Bounds getCropBounds() {
    return ((PrintEditBinding) getBinding()).printEditImageView.getCurrentCropValues();
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public void showReplaceItems(List replaceItem) {
    Intrinsics.f(replaceItem, "replaceItem");
    this.replaceItemLauncher.launch(replaceItem);
  }

  /**
   * Sizes the printing area and the image view from the template and the item's aspect ratio, then
   * finishes the crop setup 50 ms later. The base width is the screen width on smartphones and a
   * fixed reduced width otherwise. Portrait items (aspect below 1) take a fraction of the base
   * width and add the band to the image width. Example, non-canvas, base 1080, aspect 0.75: width
   * 723, height 964, image width band plus 723, image height 964.
   */
  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public void showItemPreview(String templateId, ImageInfo2 item) {
    Intrinsics.f(templateId, "templateId");
    Intrinsics.f(item, "item");
    androidx.constraintlayout.widget.d_2 constraintSet = new androidx.constraintlayout.widget.d_2();
    constraintSet.g(((PrintEditBinding) getBinding()).mainContainer);
    // Canvas templates use 0.87 and no band; other templates use 0.67 plus the
    // print_cropping_image_band offset.
    float f = ProductMappingsKt.isCanvas(templateId) ? 0.87f : 0.67f;
    int dimensionPixelOffset = ProductMappingsKt.isCanvas(templateId)
        ? 0
        : getResources().getDimensionPixelOffset(R.dimen.print_cropping_image_band);
    int dimensionPixelOffset2 = getResources().getBoolean(R.bool.isSmartphone)
        ? DeviceUtils.getScreenWidth(this)
        : getResources().getDimensionPixelOffset(R.dimen.large_screen_reduced_width);
    int width;
    int height;
    int imageWidth;
    int imageHeight;
    if (item.getAspectRatio() < 1.0f) {
      width = (int) (dimensionPixelOffset2 * f);
      height = (int) (width / item.getAspectRatio());
      imageWidth = dimensionPixelOffset + width;
      imageHeight = height;
    } else {
      // Items with aspect 1 or more use the full base width and add the band to the height; the
      // fraction f is not used here.
      width = (int) (dimensionPixelOffset2 * 1.0f); // Máximo ancho
      height = (int) (width / item.getAspectRatio());
      imageHeight = dimensionPixelOffset + height;
      imageWidth = width;
    }
    // The margins are the part outside the border ratios, so each area side is about ratio times
    // that side, truncated. Height uses getBorderRatio and width uses getMirroredBorderRatio.
    // Example, if both ratios were 0.9, with the 723x964 item: heightMargin is (int)96.4 = 96,
    // giving areaHeight 868, and widthMargin is (int)72.3 = 72, giving areaWidth 651.
    int heightMargin = (int) (height - (ProductMappingsKt.getBorderRatio(templateId) * height));
    int widthMargin = (int) (width - (ProductMappingsKt.getMirroredBorderRatio(templateId) * width));
    int areaHeight = height - heightMargin;
    int areaWidth = width - widthMargin;
    constraintSet.j(((PrintEditBinding) getBinding()).printingAreaView.getId(), areaHeight);
    constraintSet.l(((PrintEditBinding) getBinding()).printingAreaView.getId(), areaWidth);
    constraintSet.j(((PrintEditBinding) getBinding()).printEditImageView.getId(), imageHeight);
    constraintSet.l(((PrintEditBinding) getBinding()).printEditImageView.getId(), imageWidth);
    constraintSet.c(((PrintEditBinding) getBinding()).mainContainer);
    ((PrintEditBinding) getBinding()).printingAreaView.postDelayed(
        () -> applyCropAfterLayout(this, item, areaWidth, areaHeight),
        50L);
  }

  @Override // android.app.Activity
  public void finish() {
    super.finish();
    DialogExtensionsKt.applyCloseTransition(this);
  }

  /**
   * Only forwards a signal, which refreshClicks hands to the presenter.
   */
  @Override // android.app.Activity
  public void onConfigurationChanged(Configuration newConfig) {
    Intrinsics.f(newConfig, "newConfig");
    super.onConfigurationChanged(newConfig);
    this.configChangeSubject.b(BackPressedEvent.INSTANCE);
  }

  @Override // android.app.Activity
  protected void onCreate(Bundle bundle) {
    injectDependencies();
    super.onCreate(bundle);
    setSupportActionBar(((PrintEditBinding) getBinding()).toolbarLayout.toolbar);
    androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
    Intrinsics.c(supportActionBar);
    supportActionBar.setDisplayHomeAsUpEnabled(false);
    DialogExtensionsKt.applyOpenTransition(this);
    getScreenLifecycle().attachView(this);
  }

  @Override // android.app.Activity
  public boolean onCreateOptionsMenu(Menu menu) {
    Intrinsics.f(menu, "menu");
    getMenuInflater().inflate(R.menu.close_menu, menu);
    return true;
  }

  /**
   * The close item is consumed here and returns true; other items go to the superclass.
   */
  @Override // android.app.Activity
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.f(item, "item");
    boolean handled;
    if (item.getItemId() == R.id.actionClose) {
      this.closeSubject.b(BackPressedEvent.INSTANCE);
      handled = true;
    } else {
      handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  /**
   * Carries configuration-change signals from onConfigurationChanged, not clicks.
   */
  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public cj.l_2 refreshClicks() {
    return this.configChangeSubject;
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public cj.l_2 closeClicks() {
    return this.closeSubject;
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public cj.l_2 cropChanges() {
    return this.cropChangeSubject;
  }

  /**
   * A new stream is built from the view on each call, with a 200 ms argument to X. qualityClicks,
   * rotateClicks, fitCenterClicks, centerCropClicks and saveClicks follow the same pattern for
   * their own views.
   */
  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public cj.l_2 replaceClicks() {
    cj.l_2 clicks = ri.a_2.a(((PrintEditBinding) getBinding()).replaceLayout.roundButton)
        .X(200L, TimeUnit.MILLISECONDS);
    Intrinsics.e(clicks, "throttleFirst(...)");
    return clicks;
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public cj.l_2 itemsChanged() {
    return this.replaceItemSubject;
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public cj.l_2 qualityClicks() {
    cj.l_2 clicks = ri.a_2.a(((PrintEditBinding) getBinding()).qualityIndicatorLayout.getRoot())
        .X(200L, TimeUnit.MILLISECONDS);
    Intrinsics.e(clicks, "throttleFirst(...)");
    return clicks;
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public cj.l_2 rotateClicks() {
    cj.l_2 clicks = ri.a_2.a(((PrintEditBinding) getBinding()).rotateLayout.roundButton)
        .X(200L, TimeUnit.MILLISECONDS);
    Intrinsics.e(clicks, "throttleFirst(...)");
    return clicks;
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public cj.l_2 fitCenterClicks() {
    cj.l_2 clicks = ri.a_2.a(((PrintEditBinding) getBinding()).fitLayout.roundButton)
        .X(200L, TimeUnit.MILLISECONDS);
    Intrinsics.e(clicks, "throttleFirst(...)");
    return clicks;
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public cj.l_2 centerCropClicks() {
    cj.l_2 clicks = ri.a_2.a(((PrintEditBinding) getBinding()).fillLayout.roundButton)
        .X(200L, TimeUnit.MILLISECONDS);
    Intrinsics.e(clicks, "throttleFirst(...)");
    return clicks;
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public cj.l_2 saveClicks() {
    cj.l_2 clicks = ri.a_2.a(((PrintEditBinding) getBinding()).saveButton)
        .X(200L, TimeUnit.MILLISECONDS);
    Intrinsics.e(clicks, "throttleFirst(...)");
    return clicks;
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public cj.l_2 resetClicks() {
    return this.copiesOneSubject;
  }

  @Override // com.elnevex.android.feature.printing.edit.PrintEditPresenter.PrintEditView
  public cj.l_2 retryClicks() {
    return this.copiesTwoSubject;
  }

  public static final class IntentBuilder {
    private IntentBuilder() {
    }

    public /* synthetic */ IntentBuilder(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * The extra keys here must match the ones injectDependencies reads; creationId is required
     * there.
     */
    public final Intent createIntent(
        Context context,
        int pagePosition,
        int imagePosition,
        String creationId) {
      Intrinsics.f(context, "context");
      Intrinsics.f(creationId, "creationId");
      Intent data2 = new Intent(context, PrintEditActivity.class);
      data2.putExtra("EXTRA_PAGE_POSITION", pagePosition);
      data2.putExtra("EXTRA_IMAGE_POSITION", imagePosition);
      data2.putExtra("EXTRA_CREATION_ID", creationId);
      return data2;
    }
  }
}
