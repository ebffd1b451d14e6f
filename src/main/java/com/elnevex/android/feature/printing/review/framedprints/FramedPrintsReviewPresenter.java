/*
 * Drives a review screen for one framed print. bind loads a print creation, either the one the
 * repository holds or one fetched by creationId, then fetches its product to find the chosen
 * variant's frame style. populateCreation then rebuilds the repository's basket items as one list
 * of PrintElement per page. The basket and current creation held by printRepository are state
 * shared across methods. renderPreview and buildCreationWithCrop read only the first element of
 * the first page, so both depend on populateCreation having run first. The back handler saves the
 * creation with its crop; when isPurchase is false, it also adds the creation to the basket.
 */
package com.elnevex.android.feature.printing.review.framedprints;

import android.content.Context;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;
import app.base.BasePresenter;
import app.errorreport.ErrorReporter;
import app.errors.ErrorFilter;
import app.montage.ProductMappingsKt;
import app.print.template.FrameStyle;
import app.print.template.PrintElement;
import app.print.template.QualityLevel;
import app.product.ProductInfo;
import app.product.ProductVariant;
import app.util.DeviceUtils;

import cj.l_2;
import cj.o_2;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams;
import com.elnevex.network.retrofit.Basket;
import com.elnevex.network.retrofit.Crop;
import com.elnevex.network.retrofit.PrintCreation;
import com.elnevex.network.retrofit.PrintCreationPage;
import com.elnevex.network.retrofit.PrintCreationPageElement;

import gj.b_2;

import ij.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ul.a_2;

public final class FramedPrintsReviewPresenter extends BasePresenter {

  private final PrintRepository printRepository;
  private final TimelineRepository timelineRepository;
  private final q_2 uiScheduler;
  private final q_2 ioScheduler;
  private final ErrorFilter networkErrorView;
  private final Context context;
  /**
   * Used to fetch the creation when none is held, to edit it on save, to add it to the basket, and
   * to reload the preview on crop changes.
   */
  private final String creationId;
  /**
   * When true, the screen shows a tick, back only edits the creation, and continue just finishes.
   * When false, it shows a cart, back also adds to the basket, and continue opens the cart.
   */
  private final boolean isPurchase;

  public FramedPrintsReviewPresenter(
      PrintRepository printRepository,
      TimelineRepository timelineRepository,
      q_2 uiScheduler,
      q_2 ioScheduler,
      ErrorFilter networkErrorView,
      Context context,
      String creationId,
      boolean isPurchase) {
    this.printRepository = printRepository;
    this.timelineRepository = timelineRepository;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.networkErrorView = networkErrorView;
    this.context = context;
    this.creationId = creationId;
    this.isPurchase = isPurchase;
  }

  public void bind(View view) {
    super.attachView(view);

    view.setTitle(R.string.print_review_framed_print_title);

    // Emptied before loading so that onResume skips renderPreview until populateCreation refills
    // the basket for this creation.
    printRepository.getBasketItems().clear();

    view.clearPreview();

    if (isPurchase) {
      view.setIcon(R.drawable.ic_tick);
    } else {
      view.setIcon(R.drawable.ic_cart);
    }

    // A creation already held by the repository is used as is and then cleared, so a later bind
    // fetches by creationId instead.
    if (printRepository.getSavedCreation() != null) {
      loadVariantCrop(printRepository.getSavedCreation());
      printRepository.setSavedCreation(null);
    } else {
      l_2<PrintCreation> getObservable =
          printRepository.getPrintCreation(creationId).u().W(ioScheduler).K(uiScheduler);

      // A fetched creation takes the same path as a held one, through loadVariantCrop.
      d_2<PrintCreation> onCreationFetched = this::loadVariantCrop;
      // PrintErrorHandler turns a PrintMissingItemException into the missing-item popup and
      // handles any other error through networkErrorView.
      Function1<Throwable, Unit> loadErrorHandler = new PrintErrorHandler(view, this);
      d_2<Throwable> onCreationLoadError = throwable -> loadErrorHandler.invoke(throwable);

      b_2 disposable = getObservable.T(onCreationFetched, onCreationLoadError);
      addDisposable(disposable);
    }

    b_2 backSubscription =
        view
            .onBackPressed2()
            .o(unit -> confirmClose())
            .S(
                unit -> {
                  if (isPurchase) {
                    loadCreation();
                  } else {
                    placeOrder();
                  }
                });
    addDisposable(backSubscription);

    b_2 productSubscription =
        view
            .onProductClicks()
            .S(
                unit -> {
                  // Reads the creation stored by populateCreation at click time, so the product
                  // shown is the loaded creation's.
                  PrintCreation printCreation = printRepository.getCurrentCreation();
                  view.openProductDetail(printCreation.getProductId());
                });
    addDisposable(productSubscription);

    b_2 continueSubscription =
        view
            .onContinueClicks()
            .S(
                unit -> {
                  view.finish();
                  if (!isPurchase) {
                    view.openCart();
                  }
                });
    addDisposable(continueSubscription);

    b_2 closeSubscription = view.onCloseClicks().S(unit -> view.finish());
    addDisposable(closeSubscription);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The basket is non-empty only after populateCreation has filled it. renderPreview calls
    // get(0) on it, so this check keeps an empty basket from throwing IndexOutOfBoundsException.
    if (!printRepository.getBasketItems().isEmpty()) {
      renderPreview();
    }
  }

  // accessors for PrintErrorHandler
  static void onMissingItem(FramedPrintsReviewPresenter presenter) {
    presenter.showMissingItemDialog();
  }

  static ErrorFilter getNetworkErrorView(FramedPrintsReviewPresenter presenter) {
    return presenter.networkErrorView;
  }

  /**
   * Sends the current creation to editPrintCreation under creationId, with the first basket
   * element's crop written back by buildCreationWithCrop. This is the save used when isPurchase is
   * true.
   */
  private void loadCreation() {
    l_2<PrintCreation> putObservable =
        printRepository
            .editPrintCreation(creationId, buildCreationWithCrop())
            .u()
            .W(ioScheduler)
            .K(uiScheduler);

    d_2<PrintCreation> onCreationLoaded = it -> ((View) getView()).showLoading(true);
    d_2<Throwable> onCreationLoadError =
        throwable -> {
          ((View) getView()).showLoading(false);
          ErrorReporter.report(throwable);
          // Unlike loadVariantCrop, this reports the error even when networkErrorView accepts it;
          // only the generic error view is suppressed.
          if (!networkErrorView.accepts(throwable)) {
            ((View) getView()).showError();
          }
        };

    b_2 disposable = putObservable.T(onCreationLoaded, onCreationLoadError);
    addDisposable(disposable);
  }

  /**
   * Fetches the creation's product and picks the variant whose id equals the creation's variant
   * id. It passes that variant's frame style to populateCreation, then shows the preview.
   */
  private void loadVariantCrop(PrintCreation printCreation) {
    l_2<ProductInfo> productVariantsObservable =
        printRepository
            .fetchProduct(printCreation.getProductId())
            .u()
            .K(uiScheduler)
            .W(ioScheduler);

    /*
     * Load product to get framed attribute
     */
    d_2<ProductInfo> onVariantsLoaded =
        productInfo -> {
          List<ProductVariant> productVariants = productInfo.getVariants();
          List<ProductVariant> selectedVariant = new ArrayList<>();
          for (ProductVariant productVariant : productVariants) {
            if (Objects.equals(productVariant.getId(), printCreation.getVariantId())) {
              selectedVariant.add(productVariant);
            }
          }
          // Only the first matching variant is used; if no variant id matches, get(0) throws
          // IndexOutOfBoundsException inside the success handler.
          FrameStyle frameStyle = selectedVariant.get(0).getFrame();

          populateCreation(printCreation, frameStyle);

          ((View) getView()).hideLoading();

          // show the preview
          ((View) getView()).showPreview();
        };

    d_2<Throwable> onVariantsLoadError =
        throwable -> {
          a_2.d(throwable);

          ((View) getView()).hideLoading();
          // Here ErrorReporter is called only for errors that networkErrorView does not accept.
          if (!networkErrorView.accepts(throwable)) {
            ErrorReporter.report(throwable);
            ((View) getView()).showError();
          }
        };

    b_2 disposable =
        productVariantsObservable.T(onVariantsLoaded, onVariantsLoadError);
    addDisposable(disposable);
  }

  /**
   * Copies the first basket element's crop, cid, size and template id back onto the creation
   * element with the same id on the first page. It edits the objects reached through
   * getCurrentCreation in place rather than building a new creation.
   */
  private PrintCreation buildCreationWithCrop() {
    PrintCreation creation = printRepository.getCurrentCreation();

    // pick the 1st page
    PrintCreationPage page = creation.getPages().get(0);
    // pick the first item
    PrintElement printElement = printRepository.getBasketItems().get(0).get(0);
    List<? extends PrintCreationPageElement> creationElements = page.getElements();

    List<PrintCreationPageElement> selectedElement = new ArrayList<>();
    for (PrintCreationPageElement creationElement : creationElements) {
      if (Objects.equals(creationElement.getId(), printElement.getElementId())) {
        selectedElement.add(creationElement);
      }
    }

    // If no element on the first page has the basket element's id, get(0) throws
    // IndexOutOfBoundsException.
    PrintCreationPageElement element = selectedElement.get(0);
    element.setCrop(
        new Crop(
            printElement.getOffsetX(),
            printElement.getOffsetY(),
            printElement.getFitWidth(),
            printElement.getFitHeight()
        )
    );
    element.setCid(printElement.getText());
    element.setHeight(printElement.getWidth1());
    element.setWidth(printElement.getHeight1());
    page.setTemplateId(printElement.getTemplateId());
    return printRepository.getCurrentCreation();
  }

  /**
   * Rebuilds the basket from the creation, in page order, with one PrintElement per page element.
   * Each element's crop comes from the creation or is computed, and the creation is then stored so
   * that later saves start from it.
   */
  private void populateCreation(PrintCreation creation, FrameStyle frameStyle) {
    /*
     * Clear the basket
     */
    printRepository.getBasketItems().clear();

    /*
     * Populate basket from creation
     */
    int pageCount = 0;
    for (PrintCreationPage page : creation.getPages()) {
      for (PrintCreationPageElement element : page.getElements()) {
        PrintElement printElement = new PrintElement(
            page.getTemplateId(),
            page.getId(),
            element.getId(),
            element.getCid(),
            timelineRepository.findTimelineItem(element.getCid()).getUrl(),
            element.getHeight().intValue(),
            element.getWidth().intValue()
        );

        a_2.a("PRINT_DEBUG templateId %s", page.getTemplateId());

        // Without a template id, the element keeps the scale its constructor gave it.
        if (page.getTemplateId() != null) {
          printElement.setScale(ProductMappingsKt.getAspectRatio(page.getTemplateId()));
          a_2.a("PRINT_DEBUG aspect ratio %f", printElement.getScale());
        }

        // A saved crop sets both the fit size and the default size, so the element starts from the
        // crop that was last saved.
        if (element.getCrop() != null) {
          Crop crop = element.getCrop();
          printElement.setFitWidth(crop.getW());
          printElement.setFitHeight(crop.getH());
          printElement.setOffsetX(crop.getX());
          printElement.setOffsetY(crop.getY());
          printElement.setDefaultHeight(crop.getH());
          printElement.setDefaultWidth(crop.getW());
        } else {
          // With no saved crop, computeFit supplies one, and it is written back onto the creation
          // element so that the next save sends it.
          printElement.computeFit();
          element.setCrop(
              new Crop(
                  printElement.getOffsetX(),
                  printElement.getOffsetY(),
                  printElement.getFitWidth(),
                  printElement.getFitHeight()
              )
          );
        }
        // A page's inner list is added on its first element, together with empty lists for any
        // earlier pages without elements, so the basket index equals the page index.
        while (printRepository.getBasketItems().size() <= pageCount) {
          printRepository.getBasketItems().add(new ArrayList<>());
        }
        printRepository.getBasketItems().get(pageCount).add(printElement);
      }
      // Counted for every page, empty or not. For example, a first page with no elements and a
      // second page with two (e1, e2) give the basket [[], [e1, e2]]; a trailing empty page adds
      // no list.
      pageCount++;
    }

    /*
     * Store the creation with the crop offsets
     */
    printRepository.setCurrentCreation(creation);

    renderPreview();

    // Only BLACK_FRAME gives a black background; any other frame style, null included, gives
    // white.
    if (frameStyle == FrameStyle.BLACK_FRAME) {
      ((View) getView()).setBackground(android.R.color.black);
    } else {
      ((View) getView()).setBackground(android.R.color.white);
    }

    // A new crop-change subscription is added each time a creation is populated.
    observeCropChanges();
  }

  /**
   * Saves the creation with its crop and, once the edit call returns a creation, adds the current
   * creation's variant to the basket under creationId.
   */
  private void placeOrder() {
    l_2<PrintCreation> putObservable =
        printRepository
            .editPrintCreation(creationId, buildCreationWithCrop())
            .u();

    Function1<PrintCreation, o_2<Basket>> createBasketMapper = creation -> {
      // The mapper ignores the creation passed to it and reads the repository's current creation
      // instead.
      PrintCreation printCreation = printRepository.getCurrentCreation();
      return printRepository
          .addBasketItems(printCreation.getVariantId(), creationId)
          .u();
    };

    l_2<Basket> basketObservable =
        putObservable
            .u(creation -> createBasketMapper.invoke(creation))
            .W(ioScheduler)
            .K(uiScheduler);

    d_2<Basket> onBasketCreated = it -> ((View) getView()).showLoading(true);
    d_2<Throwable> onBasketError =
        throwable -> {
          ((View) getView()).showLoading(false);
          ErrorReporter.report(throwable);
          if (!networkErrorView.accepts(throwable)) {
            ((View) getView()).showError();
          }
        };
    b_2 disposable = basketObservable.T(onBasketCreated, onBasketError);
    addDisposable(disposable);
  }

  /**
   * Every crop-change emission asks the view to reload the preview for creationId with zero width
   * and height; the emitted value is not used.
   */
  private void observeCropChanges() {
    b_2 cropChangeSubscription =
        ((View) getView())
            .onCropChanges()
            .S(
                canvasOffset -> {
                  ((View) getView()).loadPreview(0, 0, creationId);
                });
    addDisposable(cropChangeSubscription);
  }

  /**
   * Sizes the preview from the screen width and the first basket element's template, then shows or
   * hides the low-resolution warning based on that element's fit size.
   */
  private void renderPreview() {

    /*
     * First element of the first page
     */
    PrintElement printElement = printRepository.getBasketItems().get(0).get(0);

    int screenWidth = 0;
    // Phones use the full screen width; other devices use the fixed large_screen_reduced_width
    // dimension.
    if (context.getResources().getBoolean(R.bool.isSmartphone)) {
      screenWidth = DeviceUtils.getScreenWidth(context);
    } else {
      screenWidth = context
          .getResources()
          .getDimensionPixelOffset(R.dimen.large_screen_reduced_width);
    }

    int scale = 0;
    if (printElement.getScale() < 1) {
      scale = -1;
    } else if (printElement.getScale() == 1) {
      scale = 0;
    } else {
      scale = 1;
    }

    // For a 1080 px screen, baseWidth is (int)(1080 * 0.87) = 939, and previewHeight divides that
    // by the template's framed-print aspect.
    int baseWidth = (int) (screenWidth * 0.87F);
    int previewHeight =
        (int)
            (baseWidth / ProductMappingsKt.getFramedPrintAspect(printElement.getTemplateId()));
    float printWidth = previewHeight * ProductMappingsKt.getMontageScale(printElement.getTemplateId());

    // Subtracts twice baseWidth times the framed-print scale. For example, a scale of 0.1 and a
    // baseWidth of 939 give 939 - 187.8 = 751.2, and previewImageHeight divides that by the
    // element's scale.
    float previewWidth =
        baseWidth - ProductMappingsKt.getFramedPrintScale(printElement.getTemplateId()) * baseWidth * 2;
    float previewImageHeight = previewWidth / printElement.getScale();

    ((View) getView())
        .showPreviewImage(
            printRepository.getBasketItems().get(0).get(0),
            baseWidth,
            previewHeight,
            (int) previewWidth,
            (int) previewImageHeight);

    ((View) getView()).setPreviewWidth(printWidth);

    QualityLevel.Companion.computeSampleSize(
        ProductMappingsKt.toPrintSize(printElement.getTemplateId()),
        printElement.getFitHeight(),
        printElement.getFitWidth());
    // The quality level comes from the template's print size and the element's fit height and
    // width. LOW shows the warning; any other level hides it.
    if (QualityLevel.Companion.fromLevel(
        QualityLevel.Companion.computeSampleSize(
            ProductMappingsKt.toPrintSize(printElement.getTemplateId()),
            printElement.getFitHeight(),
            printElement.getFitWidth()))
        == QualityLevel.LOW) {
      ((View) getView()).showLowResolutionWarning();
    } else {
      ((View) getView()).hideLowResolutionWarning();
    }
  }

  /**
   * Reached only from PrintErrorHandler, through onMissingItem, with text taken from string
   * resources.
   */
  private void showMissingItemDialog() {
    String title = context.getString(R.string.print_missing_item_title);
    String msg = context.getString(R.string.print_missing_item_message);
    String button = context.getString(R.string.close_alert_action_ok);

    ((View) getView())
        .showPopup(
            new ConfigurableBottomPopupParams(
                R.drawable.baby_face, "1.125", 0.57F, title, msg, button, null));
  }

  /**
   * Only a true confirmation acts. It clears the basket before navigating home and finishing, so
   * no items carry over; false leaves the screen as it is.
   */
  private void confirmClose() {
    l_2<Boolean> cancelConfirmed = ((View) getView()).onCloseConfirmed();

    d_2<Boolean> closeHandler =
        confirmed -> {
          if (confirmed) {
            printRepository.getBasketItems().clear();
            ((View) getView()).navigateToHome();
            ((View) getView()).finish();
          }
        };

    b_2 disposable = cancelConfirmed.S(closeHandler);
    addDisposable(disposable);
  }

  /**
   * Implemented by the screen; the streams it returns feed the subscriptions made in bind and
   * observeCropChanges.
   */
  public interface View {

    void showPopup(ConfigurableBottomPopupParams params);

    void showLowResolutionWarning();

    void hideLowResolutionWarning();

    void setTitle(int titleResId);

    void setIcon(int icon);

    void clearPreview();

    void showPreview();

    void showPreviewImage(
        PrintElement printElement, int vWidth, int vHeight, int width, int height);

    void setBackground(int colorResId);

    void setPreviewWidth(float cm);

    l_2<Unit> onBackPressed2();

    l_2<Unit> onCloseClicks();

    l_2<Unit> onContinueClicks();

    l_2<Unit> onProductClicks();

    void finish();

    void showLoading(boolean durationVisible);

    void showError();

    void hideLoading();

    void openCart();

    void openProductDetail(String productId);

    void navigateToHome();

    l_2<Boolean> onCloseConfirmed();

    void loadPreview(int width, int height, String creationId);

    l_2<Object> onCropChanges();
  }
}
