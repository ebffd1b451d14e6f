/*
 * Drives a greeting-card review screen: it loads a print creation (a saved copy held by
 * printRepository, or a fresh fetch by creationId), unpacks it into repository state, and renders
 * the front and back cards and the inside texts on PrintReviewCardView. applyCreation turns the
 * first outside page's first image element into a PrintElement at basket item [0][0], and turns
 * inside-page text elements into a PrintLayout in product items. bindCardViews and bindCardText
 * then read that state to size and fill the views. Colour, theme and layout picks change the print
 * style or the inside page. buildReviewCreation writes that state back into the current creation
 * before it is sent to editPrintCreation as a save, a checkout submit, or a step before
 * addBasketItems. applyCreation must run before any path that reads basket item [0][0] or the
 * current creation.
 */
package com.elnevex.android.feature.printing.review.cards;

import android.content.Context;

import ak.Unit;

import bk.CollectionsKt;

import cj.l_2;
import cj.ObservableSource;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams;
import com.elnevex.android.feature.printing.domain.model.LayoutItem;
import com.elnevex.android.feature.printing.domain.model.PrintColour;
import com.elnevex.android.feature.printing.domain.model.PrintStyle;
import com.elnevex.android.feature.printing.domain.model.PrintTheme;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.network.exception.PrintMissingItemException;
import com.elnevex.network.retrofit.Basket;
import com.elnevex.network.retrofit.Crop;
import com.elnevex.network.retrofit.PrintCreation;
import com.elnevex.network.retrofit.PrintCreationPage;
import com.elnevex.network.retrofit.PrintCreationPageElement;
import com.elnevex.network.retrofit.PrintCreationType;

import app.util.DeviceUtils;

import app.errors.ErrorFilter;

import gj.Disposable;

import ij.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logging.Logger2;

import app.base.BasePresenter;

import nk.Function1;

import ok.Intrinsics;

import app.montage.CardLayouts;
import app.montage.ProductMappingsKt;

import app.print.template.PageText;
import app.print.template.PrintElement;
import app.print.template.PrintLayout;
import app.print.template.QualityLevel;
import app.print.template.TemplateSize;

import app.printing.product.ProductType;

import app.errorreport.ErrorReporter;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;

import wk.StringsKt;

/**
 * Apart from templateChanged, the card state is kept in printRepository rather than in fields.
 * Basket items hold the front image element at [0][0], product items hold the inside text layout,
 * and every edit path reads the current creation and print style back from there.
 */
public final class PrintReviewCardPresenter extends BasePresenter {

  private final PrintRepository printRepository;
  private final TimelineRepository timelineRepository;
  private final q_2 uiScheduler;
  private final q_2 ioScheduler;
  private final ErrorFilter networkErrorView;
  private final Context context;
  /**
   * Identifies the creation for the initial fetch, every editPrintCreation call, the basket add,
   * the card editor and scrollTo.
   */
  private final String creationId;
  /**
   * Three choices depend on this flag: the tick or cart action icon, whether the action button
   * calls submitCreation or addToBasket, and whether done also opens the next screen.
   */
  private final boolean checkoutFlow;

  /**
   * Set when a layout pick replaces the inside template. The next confirmed close then only clears
   * this flag instead of clearing the basket and finishing the screen.
   */
  private boolean templateChanged = false;

  public PrintReviewCardPresenter(PrintRepository printRepository, TimelineRepository timelineRepository,
                                  q_2 uiScheduler, q_2 ioScheduler,
                                  ErrorFilter networkErrorView, Context context, String creationId,
                                  boolean checkoutFlow) {
    Intrinsics.f(printRepository, "printRepository");
    Intrinsics.f(timelineRepository, "timelineRepository");
    Intrinsics.f(uiScheduler, "uiScheduler");
    Intrinsics.f(ioScheduler, "ioScheduler");
    Intrinsics.f(networkErrorView, "networkErrorView");
    Intrinsics.f(context, "context");
    Intrinsics.f(creationId, "creationId");

    this.printRepository = printRepository;
    this.timelineRepository = timelineRepository;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.networkErrorView = networkErrorView;
    this.context = context;
    this.creationId = creationId;
    this.checkoutFlow = checkoutFlow;
  }

  /**
   * Sets the static labels, then loads the creation and subscribes to every view event stream.
   * Each subscription is handed to addDisposable, so it is tied to the presenter's disposal.
   */
  public void bindView(PrintReviewCardView view) {
    Intrinsics.f(view, "view");
    super.attachView(view);

    view.setTitle(R.string.print_review_card_title);
    view.setLayoutButton(R.string.print_toolbar_layout, R.drawable.ic_layout_white);
    view.setColourButton(R.string.print_toolbar_color, R.drawable.ic_colour_white);
    view.setThemeButton(R.string.print_toolbar_theme, R.drawable.ic_theme_white);
    view.setFrontLabel(R.string.print_review_card_front);
    view.setMessageLabel(R.string.print_review_card_message);
    view.setBackLabel(R.string.print_review_card_back_editable);

    // onResume rebinds only when basket items are non-empty, and bindCardViews reads
    // get(0).get(0). Clearing here makes a resume that happens before loading finishes skip the
    // rebind instead of drawing stale or missing data.
    printRepository.getBasketItems().clear();

    // Progress is shown before either branch runs. The saved branch hides it at once, and both the
    // success and error handlers of the fetch hide it as well.
    view.showProgress();
    if (checkoutFlow) {
      view.setActionIcon(R.drawable.ic_tick);
    } else {
      view.setActionIcon(R.drawable.ic_cart);
    }

    // A creation left in the repository is used directly without a network call.
    if (printRepository.getSavedCreation() != null) {
      PrintCreation savedCreation = printRepository.getSavedCreation();
      Intrinsics.c(savedCreation);
      applyCreation(savedCreation);

      view.hideProgress();
      view.showCards();

      // The saved creation is consumed once, so the next bind of this screen fetches by
      // creationId.
      printRepository.setSavedCreation(null);
    } else {
      // Without a saved copy, the creation is fetched by creationId.
      l_2<PrintCreation> creationObservable =
          printRepository.getPrintCreation(creationId)
              .u()
              .W(ioScheduler)
              .K(uiScheduler);

      // On a successful fetch the creation is unpacked through applyCreation before the cards are
      // revealed, so the views are filled when they appear.
      Function1<Object, Unit> f1 =
          new Function1<Object, Unit>() {
            public void handleSuccess(PrintCreation creation) {
              Intrinsics.c(creation);
              applyCreation(creation);
              view.hideProgress();

              view.showCards();
            }

            @Override
            public Unit invoke(Object printCreation) {
              handleSuccess((PrintCreation) printCreation);
              return Unit.INSTANCE;
            }
          };

      Consumer<Object> successConsumer = o -> invokeLoadSuccess(f1, o);

      Function1<Object, Unit> f = new Function1<Object, Unit>() {
        public void handleError(Throwable t) {
          Logger2.d(t);
          view.hideProgress();
          // A missing-item failure shows its own popup and is not reported. Every other failure is
          // logged, and it is reported and shown as a generic error only when networkErrorView
          // does not accept it.
          if (t instanceof PrintMissingItemException) {
            showMissingItemPopup();
          }
          else {
            Intrinsics.c(t);
            if (!networkErrorView.accepts(t)) {
              ErrorReporter.report(t);
              view.showError();
            }
          }
        }

        @Override
        public Unit invoke(Object throwable) {
          handleError((Throwable) throwable);
          return Unit.INSTANCE;
        }
      };

      Consumer<Throwable> errorConsumer = o -> invokeLoadError(f, o);

      // Both the success and error consumers are attached to the same fetch. The result is kept
      // through addDisposable like the click subscriptions below.
      Disposable loadSubscription = creationObservable.T(successConsumer, errorConsumer);

      Intrinsics.e(loadSubscription, "subscribe(...)");
      addDisposable(loadSubscription);
    }

    // Each action click reaches both onBackRequested, which arms the close confirmation listener,
    // and onSubmitClicked, which saves or adds to the basket depending on checkoutFlow.
    Disposable closeSubscription = view.actionClicks()
        .o(o -> onBackRequested(this, o))
        .S(o -> onSubmitClicked(this, o));

    Intrinsics.e(closeSubscription, "subscribe(...)");
    addDisposable(closeSubscription);
    // Done always finishes the screen. Outside the checkout flow it also opens the next screen.
    Disposable doneSubscription = view.doneClicks().S(o -> onDoneClicked(view, this, o));
    Intrinsics.e(doneSubscription, "subscribe(...)");
    addDisposable(doneSubscription);
    // Back finishes directly, without the close confirmation that the action button arms.
    Disposable finishSubscription = view.backClicks().S(o -> onViewClosed(view, o));
    Intrinsics.e(finishSubscription, "subscribe(...)");
    addDisposable(finishSubscription);
    Disposable colourSubscription = view.colourClicks().S(o -> showColourPicker(view, this, o));
    Intrinsics.e(colourSubscription, "subscribe(...)");
    addDisposable(colourSubscription);
    // The theme button and the card background both lead to showThemePicker.
    Disposable themeSubscription = view.themeClicks().S(o -> onThemeRefreshRequested(this, o));
    Intrinsics.e(themeSubscription, "subscribe(...)");
    addDisposable(themeSubscription);
    // The layout picker reads the current creation, so it needs a creation already applied.
    Disposable layoutSubscription = view.layoutClicks().S(o -> selectLayout(this, view, o));
    Intrinsics.e(layoutSubscription, "subscribe(...)");
    addDisposable(layoutSubscription);
    Disposable themeClickSubscription = view.cardBackgroundClicks().S(o -> onThemeRequested(this, o));
    Intrinsics.e(themeClickSubscription, "subscribe(...)");
    addDisposable(themeClickSubscription);
    // Tapping the inside card opens the text editor only for text-bearing templates.
    Disposable insideSubscription = view.insideCardClicks().S(o -> onInsideCardRequested(this, o));
    Intrinsics.e(insideSubscription, "subscribe(...)");
    addDisposable(insideSubscription);
  }

  /**
   * When the screen returns, for example from the card editor, the cards are rebound from
   * repository state if a front element exists. An empty basket skips this, which avoids the
   * get(0) in bindCardViews.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (!printRepository.getBasketItems().isEmpty()) {
      bindCardViews();
    }
  }

  /**
   * This adapter and the other static invoke helpers only forward the emitted value to the given
   * Function1, so each subscription can be written as a method reference.
   */
  private static void invokeLoadSuccess(Function1<Object, Unit> function1, Object o) {
    Intrinsics.f(function1, "$tmp0");
    function1.invoke(o);
  }

  private static void invokeLoadError(Function1<Object, Unit> function1, Object o) {
    Intrinsics.f(function1, "$tmp0");
    function1.invoke(o);
  }

  /**
   * Offers four fixed colours with the current one marked. A pick replaces only the colour of the
   * print style and keeps the current theme.
   */
  private void showColourPicker(PrintReviewCardView view, PrintReviewCardPresenter this$0,
                                Object o) {
    PrintColour currentColour = printRepository.getPrintStyle().getPrintColour();
    PrintColour.PrintColourCompanion colours = PrintColour.Companion;
    l_2 observable = view.pickColour(currentColour,
        CollectionsKt.g(new PrintColour[]{colours.getRed(),
            colours.getGreen(), colours.getBlue(), colours.getPink()}));

    Function1<Object, Unit> f = new Function1<Object, Unit>() {
      public void handleColourPicked(kotlin.Pair printColourResult) {
        // The picker emits a pair, and only its first value, the chosen colour, is used.
        PrintColour printColour = (PrintColour) printColourResult.getFirst();
        printRepository.setPrintStyle(PrintStyle.Companion.fromColourAndTheme(printColour, printRepository.getPrintStyle()
            .getPrintTheme()));

        // Only the selected colour marker is updated here. The card views are not rebound.
        view.setColourSelected(printColour.getColour());
      }

      @Override
      public Unit invoke(Object result) {
        handleColourPicked((kotlin.Pair) result);
        return Unit.INSTANCE;
      }
    };

    Disposable colourPickedSubscription = observable.S(o1 -> invokeColourPicked(f, o1));
    Intrinsics.e(colourPickedSubscription, "subscribe(...)");
    addDisposable(colourPickedSubscription);
  }

  private static void invokeColourPicked(Function1<Object, Unit> function1, Object o) {
    Intrinsics.f(function1, "$tmp0");
    function1.invoke(o);
  }

  /**
   * Finds the first page whose template id contains "inside". It derives the product type and the
   * list of layout options from that page's template, and preselects the option whose template id
   * equals it.
   */
  private void selectLayout(PrintReviewCardPresenter this$0, PrintReviewCardView view, Object o) {
    PrintCreation savedCreation = printRepository.getCurrentCreation();
    Intrinsics.c(savedCreation);
    ArrayList<PrintCreationPage> insidePages = new ArrayList<>();
    for (PrintCreationPage page : savedCreation.getPages()) {
      String pageTemplateId = page.getTemplateId();
      Intrinsics.c(pageTemplateId);
      if (pageTemplateId.contains("inside")) {
        insidePages.add(page);
      }
    }
    // If no page template contains "inside", get(0) throws IndexOutOfBoundsException.
    PrintCreationPage insideCard = insidePages.get(0);

    PrintCreation savedCreation1 = printRepository.getCurrentCreation();
    Intrinsics.c(savedCreation1);
    ArrayList<PrintCreationPage> insidePages1 = new ArrayList<>();
    for (PrintCreationPage page : savedCreation1.getPages()) {
      String pageTemplateId = page.getTemplateId();
      Intrinsics.c(pageTemplateId);
      if (pageTemplateId.contains("inside")) {
        insidePages1.add(page);
      }
    }
    String templateId = insidePages1.get(0).getTemplateId();
    Intrinsics.c(templateId);
    ProductType productType = ProductMappingsKt.toProductType(templateId);

    String templateId1 = insideCard.getTemplateId();
    Intrinsics.c(templateId1);

    List<LayoutItem> layouts = CardLayouts.createLayoutItems(templateId1);
    ArrayList<LayoutItem> selectedLayouts = new ArrayList<>();
    for (LayoutItem layoutItem : layouts) {
      if (Intrinsics.a(layoutItem.getTemplateId(), insideCard.getTemplateId())) {
        selectedLayouts.add(layoutItem);
      }
    }
    // If no layout item has the page's current template id, get(0) throws here before the picker
    // is shown.
    LayoutItem selectedLayoutItem = selectedLayouts.get(0);
    l_2 observable = view.pickLayout(productType, selectedLayoutItem, layouts);

    Function1<Object, Unit> f = new Function1<Object, Unit>() {
      public void handleLayoutSelected(LayoutItem layoutItem) {
        // Picking the layout already in use does nothing. Otherwise the inside page's elements are
        // replaced with fresh text elements for text templates, or emptied for templates without
        // text.
        if (!Intrinsics.a(insideCard.getTemplateId(), layoutItem.getTemplateId())) {
          if (ProductMappingsKt.hasText(layoutItem.getTemplateId())) {
            insideCard.setElements(CardLayouts.createPageElements(layoutItem.getTemplateId()));
          } else {
            insideCard.setElements(CollectionsKt.i());
          }

          insideCard.setTemplateId(layoutItem.getTemplateId());
          // The flag is set before onCloseRequested arms the close confirmation listener, so the
          // next confirmation only clears it and keeps the screen open.
          templateChanged = true;
          onCloseRequested();
          // The save's response goes back through applyCreation, which rebuilds the repository
          // state and the views for the new layout.
          saveCreation();
        }
      }

      @Override
      public Unit invoke(Object printColourResult) {
        handleLayoutSelected((LayoutItem) printColourResult);
        return Unit.INSTANCE;
      }
    };

    Disposable layoutPickedSubscription = observable.S(o4 -> invokeLayoutSelected(f, o4));
    Intrinsics.e(layoutPickedSubscription, "subscribe(...)");
    addDisposable(layoutPickedSubscription);
  }

  private static void invokeLayoutSelected(Function1<Object, Unit> function1, Object o) {
    Intrinsics.f(function1, "$tmp0");
    function1.invoke(o);
  }

  private void onThemeRequested(PrintReviewCardPresenter this$0, Object o) {
    showThemePicker();
  }

  /**
   * Page index 1 is taken as the inside page here, unlike selectLayout, which searches for
   * "inside". The editor opens with page id "1" only when that template has text.
   */
  private void onInsideCardRequested(PrintReviewCardPresenter this$0, Object o) {
    PrintCreation savedCreation = printRepository.getCurrentCreation();
    Intrinsics.c(savedCreation);
    String templateId = savedCreation.getPages().get(1).getTemplateId();
    Intrinsics.c(templateId);
    if (ProductMappingsKt.hasText(templateId)) {
      editCard("1");
    }
  }

  private void onBackRequested(PrintReviewCardPresenter this$0, Object o) {
    onCloseRequested();
  }

  /**
   * In checkout the edited creation is only saved. Otherwise saving is followed by adding it to
   * the basket.
   */
  private void onSubmitClicked(PrintReviewCardPresenter this$0, Object o) {
    if (checkoutFlow) {
      submitCreation();
    } else {
      addToBasket();
    }
  }

  private void onDoneClicked(PrintReviewCardView view, PrintReviewCardPresenter this$0,
                                   Object o) {
    view.finish();
    if (!checkoutFlow) {
      view.openNextScreen();
    }
  }

  private void onViewClosed(PrintReviewCardView view, Object o) {
    view.finish();
  }

  private void onThemeRefreshRequested(PrintReviewCardPresenter this$0, Object o) {
    showThemePicker();
  }

  /**
   * Each call adds another subscription to closeClicks. A false emission is ignored, and a true
   * one is handled by handleConfirm below.
   */
  private void onCloseRequested() {
    l_2<Boolean> observable =
        ((PrintReviewCardView) getView())
            .closeClicks();

    Function1<Object, Unit> f = new Function1<Object, Unit>() {
      public void handleConfirm(Boolean confirm) {
        Intrinsics.c(confirm);
        if (confirm) {
          // A confirmation right after a layout change is used up by clearing the flag, so the
          // screen stays open. The confirmation after that takes the clearing path.
          if (templateChanged) {
            templateChanged = false;
          } else {
            // Clearing the basket before finishing means onResume will not rebind if this
            // presenter is resumed again.
            printRepository.getBasketItems().clear();
            ((PrintReviewCardView) getView()).resetCards();
            ((PrintReviewCardView) getView()).finish();
          }
        }
      }

      @Override
      public Unit invoke(Object aBoolean) {
        handleConfirm((Boolean) aBoolean);
        return Unit.INSTANCE;
      }
    };

    Disposable closeSubscription = observable.S(o -> invokeCloseRequested(f, o));

    Intrinsics.e(closeSubscription, "subscribe(...)");
    addDisposable(closeSubscription);
  }

  private void invokeCloseRequested(Function1<Object, Unit> function1, Object o) {
    Intrinsics.f(function1, "$tmp0");
    function1.invoke(o);
  }

  /**
   * Opens the editor for this creation on the given page id.
   */
  private void editCard(String pageId) {
    ((PrintReviewCardPresenter.PrintReviewCardView) getView()).openCardEditor(creationId, pageId);
  }

  /**
   * Offers four fixed themes with the current one marked. A pick keeps the current colour and
   * swaps only the theme.
   */
  private void showThemePicker() {
    l_2<PrintTheme>
        observable = ((PrintReviewCardView) getView())
        .pickTheme(printRepository.getPrintStyle().getPrintTheme(),
            CollectionsKt.g(new PrintTheme[]{PrintTheme.THANKS, PrintTheme.SNOWMAN, PrintTheme.DOVE, PrintTheme.SANTA}));

    Function1<Object, Unit> f1 = new Function1<Object, Unit>() {
      public void handleThemePicked(PrintTheme printTheme) {
        PrintColour printColour = printRepository.getPrintStyle().getPrintColour();
        Intrinsics.c(printTheme);
        printRepository.setPrintStyle(PrintStyle.Companion.fromColourAndTheme(printColour, printTheme));
        // The aspect ratio of the front element's template chooses the background pair. For
        // example, 0.7 is below 1 and selects the portrait backgrounds, while 1.5 selects the
        // landscape ones.
        int front = 0;
        int back = 0;
        float aspectRatio = ProductMappingsKt.getAspectRatio(printRepository.getBasketItems()
            .get(0).get(0).getTemplateId());

        if (aspectRatio < 1.0f) {
          front = printTheme.getBkgPortFrontRes();
          back = printTheme.getBkgPortBackRes();
        } else {
          front = printTheme.getBkgLandFrontRes();
          back = printTheme.getBkgLandBackRes();
        }

        ((PrintReviewCardView) getView()).setBackground(front, back);
      }

      @Override
      public Unit invoke(Object printTheme) {
        handleThemePicked((PrintTheme) printTheme);
        return Unit.INSTANCE;
      }
    };

    Disposable themePickedSubscription = observable.S(o -> invokeThemePicked(f1, o));
    Intrinsics.e(themePickedSubscription, "subscribe(...)");
    addDisposable(themePickedSubscription);
  }

  private static void invokeThemePicked(Function1<Object, Unit> function1, Object o) {
    Intrinsics.f(function1, "$tmp0");
    function1.invoke(o);
  }

  /**
   * Rebuilds all repository state from a creation. It clears the basket, product and content
   * items, then creates the front image element and the inside text layout and stores the creation
   * as current. It is called after a load or a save, so each call replaces the previous state
   * rather than adding to it.
   */
  private void applyCreation(PrintCreation creation) {
    printRepository.getBasketItems().clear();
    printRepository.getProductItems().clear();
    printRepository.getContentItems().clear();

    ArrayList<PrintCreationPage> outsidePages = new ArrayList<>();
    for (PrintCreationPage page : creation.getPages()) {
      String pageTemplateId = page.getTemplateId();
      Intrinsics.c(pageTemplateId);
      if (pageTemplateId.contains("outside")) {
        outsidePages.add(page);
      }
    }
    // The first page with "outside" in its template id is the front. Its first image element is
    // the photo, and either list being empty makes get(0) throw.
    PrintCreationPage outsideCard = outsidePages.get(0);
    ArrayList<PrintCreationPageElement> imageElements = new ArrayList<>();
    for (PrintCreationPageElement element : outsideCard.getElements()) {
      if (element.getType() == PrintCreationType.IMAGE) {
        imageElements.add(element);
      }
    }
    PrintCreationPageElement imageElement = imageElements.get(0);

    String outsideTemplateId = outsideCard.getTemplateId();
    Intrinsics.c(outsideTemplateId);
    String cid = imageElement.getCid();
    Intrinsics.c(cid);
    String timelineCid = imageElement.getCid();
    Intrinsics.c(timelineCid);
    // The image URL comes from the timeline item found by the element's cid, not from the page
    // element. A cid without a timeline item fails the following check.
    TimelineItem timelineItem = timelineRepository.findTimelineItem(timelineCid);
    Intrinsics.c(timelineItem);
    String url = timelineItem.getUrl();
    Intrinsics.c(url);
    Integer height = imageElement.getHeight();
    Intrinsics.c(height);
    Integer width = imageElement.getWidth();
    Intrinsics.c(width);

    PrintElement printElement = new PrintElement(outsideTemplateId,
        outsideCard.getId(), imageElement.getId(), cid,
        url,
        height,
        width);

    if (outsideCard.getTemplateId() != null) {
      String templateId = outsideCard.getTemplateId();
      Intrinsics.c(templateId);
      // The scale is taken from the card offset of the outside template.
      printElement.setScale(CardLayouts.getCardOffset(templateId));
    }

    // The first template option, if any, becomes the print style. Otherwise the current style in
    // the repository is kept.
    if (outsideCard.getTemplateOptions() != null && !outsideCard.getTemplateOptions().isEmpty()) {
      printRepository.setPrintStyle(PrintStyle.Companion.fromStyle(outsideCard.getTemplateOptions().get(0)));
    }

    // An existing crop fixes both the fit rectangle and the element size. Without one, computeFit
    // derives the fit, and that fit is written back as the element's crop, so a later
    // buildReviewCreation sends the same rectangle.
    if (imageElement.getCrop() != null) {
      Crop crop = imageElement.getCrop();

      printElement.setFitWidth(crop.getW());
      printElement.setFitHeight(crop.getH());
      printElement.setOffsetX(crop.getX());
      printElement.setOffsetY(crop.getY());

      printElement.setHeight(crop.getH());
      printElement.setWidth(crop.getW());
    } else {
      printElement.computeFit();
      Float offsetX = printElement.getOffsetX();
      Intrinsics.c(offsetX);
      Float offsetY = printElement.getOffsetY();
      Intrinsics.c(offsetY);
      Float fitWidth = printElement.getFitWidth();
      Intrinsics.c(fitWidth);
      Float fitHeight = printElement.getFitHeight();
      Intrinsics.c(fitHeight);
      Crop crop = new Crop(offsetX, offsetY, fitWidth, fitHeight);
      imageElement.setCrop(crop);
    }

    // The basket gets exactly one list holding one element. Everything else reads it as
    // get(0).get(0).
    printRepository.getBasketItems().add(new ArrayList<>());
    printRepository.getBasketItems().get(0).add(printElement);

    ArrayList<PrintCreationPage> insidePages = new ArrayList<>();
    for (PrintCreationPage page : creation.getPages()) {
      String pageTemplateId = page.getTemplateId();
      Intrinsics.c(pageTemplateId);
      if (pageTemplateId.contains("inside")) {
        insidePages.add(page);
      }
    }
    PrintCreationPage insideCard = insidePages.get(0);

    String insideTemplateId = insideCard.getTemplateId();
    Intrinsics.c(insideTemplateId);
    // Text elements are collected only when the inside template has text. Otherwise product items
    // stay empty and bindCardText treats the card as having no text.
    if (ProductMappingsKt.hasText(insideTemplateId)) {
      for (PrintCreationPageElement textElement : insideCard.getElements()) {
        String text = textElement.getText();
        Intrinsics.c(text);
        PageText pageText = new PageText(textElement.getId(), text);

        PrintLayout printLayout = null;

        // Reuse the layout already created for this page, otherwise create one
        boolean exists = false;

        // All text elements of the inside page share one PrintLayout keyed by page id. The first
        // element creates it and later elements reuse it.
        for (PrintLayout item1 : printRepository.getProductItems()) {
          if (Intrinsics.a(item1.getPageId(), insideCard.getId())) {
            exists = true;
            break;
          }
        }

        if (exists) {
          // Because exists is true, this search always finds a match, so index is never left at -1
          // here.
          int index = 0;
          Iterator<PrintLayout> it = printRepository.getProductItems().iterator();
          while (true) {
            if (!it.hasNext()) {
              index = -1;
              break;
            }
            PrintLayout obj = it.next();
            if (Intrinsics.a(obj.getPageId(), insideCard.getId())) {
              break;
            }

            index++;
          }

          printLayout = printRepository.getProductItems().get(index);
        } else {
          String layoutTemplateId = insideCard.getTemplateId();
          Intrinsics.c(layoutTemplateId);
          printLayout =
              new PrintLayout(insideCard.getId(), layoutTemplateId, 6, 6, 25, 40);
          printRepository.getProductItems().add(printLayout);
        }

        // Element ids containing "top" go to the layout's items, and all others go to its headers.
        // bindCardText later passes these as the two text lists.
        if (pageText.getElementId().contains("top")) {
          printLayout.getItems().add(pageText);

          printLayout.setGap(1300);
          printLayout.setRows(com.elnevex.android.R.font.libre_baskerville_bold);
          printLayout.setMarginLeft(48f);
          printLayout.setCellWidth(0.2f);
          printLayout.setPageIndex(com.elnevex.android.R.string.print_title_placeholder);
        } else {
          printLayout.getHeaders().add(pageText);

          printLayout.setPageCount(1300);
          printLayout.setColumns(com.elnevex.android.R.font.libre_baskerville_regular);
          printLayout.setMarginTop(40f);
          printLayout.setCellHeight(0.08f);
          printLayout.setSelectedIndex(com.elnevex.android.R.string.print_message_secondary_text);
        }
      }
    }

    // The creation must be stored as current before bindCardViews, because bindCardText reads it
    // back.
    printRepository.setCurrentCreation(creation);

    bindCardViews();
    observeViewReady();
  }

  /**
   * Once the view reports it is ready, it is scrolled to the top for this creation.
   */
  private void observeViewReady() {
    Disposable viewReadySubscription = ((PrintReviewCardView) getView()).viewReady()
        .S(o -> restoreScrollPosition(this, o));

    Intrinsics.e(viewReadySubscription, "subscribe(...)");
    addDisposable(viewReadySubscription);
  }

  private void restoreScrollPosition(PrintReviewCardPresenter this$0, Object o) {
    ((PrintReviewCardView) getView()).scrollTo(0, 0, creationId);
  }

  /**
   * Sizes and fills the front, back and note views from the front element and the print style.
   * Both getView and basket item [0][0] must exist.
   */
  private void bindCardViews() {
    final PrintElement printElement = printRepository.getBasketItems().get(0).get(0);

    // Full screen width on phones, a reduced fixed width on larger screens
    int dm;
    // On phones the full screen width is used, and on larger screens a fixed reduced width is
    // used.
    if (context.getResources().getBoolean(R.bool.isSmartphone)) {
      dm = DeviceUtils.getScreenWidth(context);
    } else {
      dm = context.getResources().getDimensionPixelOffset(R.dimen.large_screen_reduced_width);
    }

    final float rel = ProductMappingsKt.getAspectRatio(printElement.getTemplateId());

    int front, back;
    int img_w, img_h, note_w, note_h;
    int orientation, dashedLine;
    // An aspect ratio below 1 is portrait: the note uses the full width and the image 62% of it.
    // Otherwise the note uses 70% and the image 87%.
    if (rel < 1f) {
      final float sdm = dm;

      front = printRepository.getPrintStyle().getPrintTheme().getBkgPortFrontRes();
      back = printRepository.getPrintStyle().getPrintTheme().getBkgPortBackRes();

      note_w = (int) (sdm * 1f);
      img_w = (int) (0.62f * sdm);
      orientation = 1;
      dashedLine = R.drawable.card_dotted_line_port;
    } else {
      final float sdm = dm;

      front = printRepository.getPrintStyle().getPrintTheme().getBkgLandFrontRes();
      back = printRepository.getPrintStyle().getPrintTheme().getBkgLandBackRes();

      note_w = (int) (sdm * 0.7f);
      img_w = (int) (0.87f * sdm);
      orientation = 0;
      dashedLine = R.drawable.card_dotted_line_land;
    }

    // The image height follows from its width and the aspect ratio. For example, dm 1000 and rel
    // 0.7 give img_w 620 and img_h (int)(620 / 0.7) = 885. For rel 1.5 they give img_w 870 and
    // img_h 580.
    img_h = (int) (img_w / rel);

    // The inner front sizes scale the image height and width by the template's card ratios, and
    // the note height scales note_w by the card scale.
    int cardAspectRatio =
        (int) (img_h * CardLayouts.getCardAspectRatio(printElement.getTemplateId()));
    int invertCardAspectRatio =
        (int) (img_w * CardLayouts.getCardInvertedRatio(printElement.getTemplateId()));
    note_h = (int) (note_w * CardLayouts.getCardScale(printElement.getTemplateId()));

    int colourRes = printRepository.getPrintStyle().getPrintColour().getColour();

    QualityLevel.Companion qualityLevels = QualityLevel.Companion;
    TemplateSize printSize = ProductMappingsKt.toPrintSize(printElement.getTemplateId());
    Float imageHeight = printElement.getFitHeight();
    Intrinsics.c(imageHeight);
    Float imageWidth = printElement.getFitWidth();
    Intrinsics.c(imageWidth);
    qualityLevels.computeSampleSize(printSize, imageHeight, imageWidth);

    TemplateSize printSize1 = ProductMappingsKt.toPrintSize(printElement.getTemplateId());
    Float imageHeight1 = printElement.getFitHeight();
    Intrinsics.c(imageHeight1);
    Float imageWidth1 = printElement.getFitWidth();
    Intrinsics.c(imageWidth1);

    // The low-quality flag needs both a LOW level for the fitted image size at this print size and
    // a non-null label.
    boolean lowQuality = false;
    if (qualityLevels.fromLevel(qualityLevels.computeSampleSize(printSize1, imageHeight1, imageWidth1))
        == QualityLevel.LOW
        && printElement.getLabel() != null) {
      lowQuality = true;
    }

    ((PrintReviewCardView) getView()).showFrontCard(printElement, img_w, img_h,
        invertCardAspectRatio, cardAspectRatio, front, colourRes, lowQuality);
    ((PrintReviewCardView) getView()).showBackCard(img_w, img_h, back, colourRes);
    ((PrintReviewCardView) getView()).showDottedLine(note_w, note_h, dashedLine);
    ((PrintReviewCardView) getView()).setOrientation(orientation);

    // Texts are bound after the card sizes so both happen on every rebind.
    bindCardText();
  }

  /**
   * Fills the inside-card texts and chooses between the text editor and the review layout.
   */
  private void bindCardText() {
    // With no text at all, six empty strings fill both lists. The editor is shown only if the
    // template of page index 1 has text.
    if (isTextEmpty()) {
      List<String> cardText =
          CollectionsKt.l(new String[]{"", "", "", "", "", ""});

      ((PrintReviewCardView) getView()).showCardTexts(cardText, cardText);

      PrintCreation savedCreation = printRepository.getCurrentCreation();
      Intrinsics.c(savedCreation);
      String templateId = savedCreation.getPages().get(1).getTemplateId();
      Intrinsics.c(templateId);

      if (ProductMappingsKt.hasText(templateId)) {
        ((PrintReviewCardView) getView()).showTextCardEditor();
      } else {
        ((PrintReviewCardView) getView()).showReviewLayout();
      }
    } else {
      // Only the first product layout is shown. applyCreation creates at most one, for the inside
      // page.
      PrintLayout printLayout = printRepository.getProductItems().get(0);

      List<PageText> layoutItems = printLayout.getItems();
      List<String> items = new ArrayList<>(CollectionsKt.p(layoutItems, 10));
      for (PageText it : layoutItems) {
        items.add(StringsKt.r0(it.getText()).toString());
      }
      List<PageText> layoutHeaders = printLayout.getHeaders();
      List<String> headers = new ArrayList<>(CollectionsKt.p(layoutHeaders, 10));
      for (PageText it : layoutHeaders) {
        headers.add(StringsKt.r0(it.getText()).toString());
      }

      ((PrintReviewCardView) getView()).showCardTexts(items, headers);
      ((PrintReviewCardView) getView()).showReviewLayout();
    }
  }

  /**
   * Returns true when there are no layouts or when every item and header text has length 0. A text
   * made only of spaces counts as present.
   */
  private boolean isTextEmpty() {
    for (PrintLayout printLayout : printRepository.getProductItems()) {
      for (PageText item : (List<PageText>) printLayout.getItems()) {
        if (item.getText().length() > 0) {
          return false;
        }
      }

      for (PageText item : (List<PageText>) printLayout.getHeaders()) {
        if (item.getText().length() > 0) {
          return false;
        }
      }
    }

    return true;
  }

  /**
   * Shown when the fetch fails with a missing-item error. It uses string resources and fixed
   * layout values.
   */
  private void showMissingItemPopup() {
    String title = context.getString(R.string.print_missing_item_title);
    String message = context.getString(R.string.print_missing_item_message);
    String action = context.getString(R.string.close_alert_action_ok);
    ConfigurableBottomPopupParams
        params = new ConfigurableBottomPopupParams(R.drawable.baby_face,
        "1.125", 0.57f, title, message, action, null);

    ((PrintReviewCardView) getView()).showPopup(params);
  }

  /**
   * Sends the edited creation in the checkout flow. Unlike the load and save handlers, a failure
   * here is always reported, whether or not networkErrorView accepts it.
   */
  private void submitCreation() {
    PrintCreation newCreation = buildReviewCreation();
    l_2<PrintCreation> creationObservable =
        printRepository.editPrintCreation(creationId, newCreation)
            .u()
            .W(ioScheduler)
            .K(uiScheduler);

    Function1<Object, Unit> f1 =
        new Function1<Object, Unit>() {
          // The response is not applied back to the repository on this path.
          public void handleSuccess(PrintCreation creation) {
            ((PrintReviewCardView) getView()).setLoading(true);
          }

          @Override
          public Unit invoke(Object printCreation) {
            handleSuccess((PrintCreation) printCreation);
            return Unit.INSTANCE;
          }
        };

    Consumer<Object> successConsumer = o -> invokeSubmitSuccess(f1, o);

    Function1<Object, Unit> f = new Function1<Object, Unit>() {
      public void handleError(Throwable t) {
        ((PrintReviewCardView) getView()).setLoading(false);
        Intrinsics.c(t);
        ErrorReporter.report(t);
        if (!networkErrorView.accepts(t)) {
          ((PrintReviewCardView) getView()).showError();
        }
      }

      @Override
      public Unit invoke(Object throwable) {
        handleError((Throwable) throwable);
        return Unit.INSTANCE;
      }
    };

    Consumer<Throwable> errorConsumer = o -> invokeSubmitError(f, o);

    Disposable creationSubscription = creationObservable.T(successConsumer, errorConsumer);

    Intrinsics.e(creationSubscription, "subscribe(...)");
    addDisposable(creationSubscription);
  }

  private static void invokeSubmitSuccess(Function1<Object, Unit> function1, Object o) {
    Intrinsics.f(function1, "$tmp0");
    function1.invoke(o);
  }

  private static void invokeSubmitError(Function1<Object, Unit> function1, Object o) {
    Intrinsics.f(function1, "$tmp0");
    function1.invoke(o);
  }

  /**
   * Saves the edited creation after a layout change. The server's response is passed to
   * applyCreation, so repository state and views are rebuilt from it.
   */
  private void saveCreation() {
    PrintCreation newCreation = buildReviewCreation();
    l_2<PrintCreation> creationObservable =
        printRepository.editPrintCreation(creationId, newCreation)
            .u()
            .W(ioScheduler)
            .K(uiScheduler);

    Function1<Object, Unit> f1 =
        new Function1<Object, Unit>() {
          public void handleSaved(PrintCreation creation) {
            Intrinsics.c(creation);
            applyCreation(creation);
            ((PrintReviewCardView) getView()).setLoading(true);
          }

          @Override
          public Unit invoke(Object printCreation) {
            handleSaved((PrintCreation) printCreation);
            return Unit.INSTANCE;
          }
        };

    Consumer<Object> successConsumer = o -> invokeSaveSuccess(f1, o);

    Function1<Object, Unit> f = new Function1<Object, Unit>() {
      public void handleError(Throwable t) {
        // Failures are logged, then reported and shown only when networkErrorView does not accept
        // them.
        Logger2.d(t);
        ((PrintReviewCardView) getView()).setLoading(false);
        Intrinsics.c(t);
        if (!networkErrorView.accepts(t)) {
          ErrorReporter.report(t);
          ((PrintReviewCardView) getView()).showError();
        }
      }

      @Override
      public Unit invoke(Object throwable) {
        handleError((Throwable) throwable);
        return Unit.INSTANCE;
      }
    };

    Consumer<Throwable> errorConsumer = o -> invokeSaveError(f, o);

    Disposable saveSubscription = creationObservable.T(successConsumer, errorConsumer);

    Intrinsics.e(saveSubscription, "subscribe(...)");
    addDisposable(saveSubscription);
  }

  private static void invokeSaveSuccess(Function1<Object, Unit> function1, Object o) {
    Intrinsics.f(function1, "$tmp0");
    function1.invoke(o);
  }

  private static void invokeSaveError(Function1<Object, Unit> function1, Object o) {
    Intrinsics.f(function1, "$tmp0");
    function1.invoke(o);
  }

  /**
   * Saves the edited creation first and adds it to the basket only after the edit emits. If the
   * edit fails, addBasketItems is never called and the error handler below runs.
   */
  private void addToBasket() {
    PrintCreation newCreation = buildReviewCreation();

    l_2 editCreation =
        printRepository.editPrintCreation(creationId, newCreation)
            .u();

    // The edit result is only checked for presence. The basket request uses the variant id of the
    // current creation and creationId.
    Function1<Object, ObservableSource> f =
        new Function1<Object, ObservableSource>() {
          @Override
          public ObservableSource invoke(Object printCreation) {
            Intrinsics.f(printCreation, "it");
            PrintCreation currentCreation = printRepository.getCurrentCreation();
            Intrinsics.c(currentCreation);
            return printRepository.addBasketItems(currentCreation.getVariantId(),
                creationId).u();
          }
        };

    // The edit result feeds invokeBasketMapping, so the basket request is chained after the edit.
    l_2 addToBasket = editCreation
        .u(o -> invokeBasketMapping(f, o))
        .W(ioScheduler)
        .K(uiScheduler);

    Function1<Object, Unit> nextFunction =
        new Function1<Object, Unit>() {
          public void handleBasketAdded(Basket basket) {
            ((PrintReviewCardView) getView()).setLoading(true);
          }

          @Override
          public Unit invoke(Object throwable) {
            handleBasketAdded((Basket) throwable);
            return Unit.INSTANCE;
          }
        };

    Consumer<Object> nextConsumer = o -> invokeBasketAdded(nextFunction, o);

    Function1<Object, Unit> errorFunction =
        new Function1<Object, Unit>() {
          public void handleError(Throwable t) {
            ((PrintReviewCardView) getView()).setLoading(false);
            Intrinsics.c(t);
            ErrorReporter.report(t);
            if (!networkErrorView.accepts(t)) {
              ((PrintReviewCardView) getView()).showError();
            }
          }

          @Override
          public Unit invoke(Object throwable) {
            handleError((Throwable) throwable);
            return Unit.INSTANCE;
          }
        };

    Consumer<Throwable> errorConsumer = o -> invokeBasketError(errorFunction, o);

    Disposable addToBasketSubscription = addToBasket.T(nextConsumer, errorConsumer);

    Intrinsics.e(addToBasketSubscription, "subscribe(...)");
    addDisposable(addToBasketSubscription);
  }

  private static ObservableSource invokeBasketMapping(Function1<Object, ObservableSource> function1,
                                                      Object p0) {
    Intrinsics.f(function1, "$tmp0");
    Intrinsics.f(p0, "p0");
    return function1.invoke(p0);
  }

  private static void invokeBasketAdded(Function1<Object, Unit> function1, Object o) {
    Intrinsics.f(function1, "$tmp0");
    function1.invoke(o);
  }

  private static void invokeBasketError(Function1<Object, Unit> function1, Object o) {
    Intrinsics.f(function1, "$tmp0");
    function1.invoke(o);
  }

  /**
   * Writes the edited state into the current creation in place and returns that same object. The
   * front image crop, cid, size, front template and style are updated, and the style is also
   * written to the back page. An empty match list at any step makes get(0) throw.
   */
  private PrintCreation buildReviewCreation() {
    PrintCreation creation = printRepository.getCurrentCreation();
    Intrinsics.c(creation);
    ArrayList<PrintCreationPage> outsidePages = new ArrayList<>();
    for (PrintCreationPage page : creation.getPages()) {
      String pageTemplateId = page.getTemplateId();
      Intrinsics.c(pageTemplateId);
      if (pageTemplateId.contains("outside")) {
        outsidePages.add(page);
      }
    }
    // The front page is found again by "outside", and its image element is matched by id to the
    // basket element. It is not taken as the first image element here.
    PrintCreationPage frontPage = outsidePages.get(0);
    PrintElement printElement = printRepository.getBasketItems().get(0).get(0);
    ArrayList<PrintCreationPageElement> imageElements = new ArrayList<>();
    for (PrintCreationPageElement element : frontPage.getElements()) {
      if (Intrinsics.a(element.getId(), printElement.getElementId())) {
        imageElements.add(element);
      }
    }
    PrintCreationPageElement imageElement = imageElements.get(0);

    Float offsetX = printElement.getOffsetX();
    Intrinsics.c(offsetX);
    Float offsetY = printElement.getOffsetY();
    Intrinsics.c(offsetY);
    Float fitWidth = printElement.getFitWidth();
    Intrinsics.c(fitWidth);
    Float fitHeight = printElement.getFitHeight();
    Intrinsics.c(fitHeight);
    // The crop is rebuilt from the element's current offset and fit, so pan or zoom changes held
    // in the PrintElement reach the creation.
    imageElement.setCrop(
        new Crop(offsetX, offsetY, fitWidth, fitHeight));
    imageElement.setCid(printElement.getText());
    imageElement.setHeight(printElement.getWidth1());
    imageElement.setWidth(printElement.getHeight1());

    frontPage.setTemplateId(printElement.getTemplateId());
    // Both outside and back pages carry the current style as their only template option.
    // applyCreation reads the first option back.
    frontPage.setTemplateOptions(CollectionsKt.g(new String[]{printRepository.getPrintStyle().getStyle()}));

    PrintCreation creation1 = printRepository.getCurrentCreation();
    Intrinsics.c(creation1);
    ArrayList<PrintCreationPage> backPages = new ArrayList<>();
    for (PrintCreationPage page : creation1.getPages()) {
      String pageTemplateId = page.getTemplateId();
      Intrinsics.c(pageTemplateId);
      // The back page is the first page whose template id contains "back". If none exists, get(0)
      // throws.
      if (pageTemplateId.contains("back")) {
        backPages.add(page);
      }
    }
    PrintCreationPage backPage = backPages.get(0);
    backPage.setTemplateOptions(CollectionsKt.g(new String[]{printRepository.getPrintStyle().getStyle()}));

    PrintCreation currentCreation = printRepository.getCurrentCreation();
    Intrinsics.c(currentCreation);
    return currentCreation;
  }

  /**
   * Screen contract used by the presenter. Methods returning a stream are subscribed in bindView
   * or in the pickers, and the pick methods emit the user's choice.
   */
  public interface PrintReviewCardView {
    void setActionIcon(int iconRes);

    void openNextScreen();

    l_2 colourClicks();

    void setFrontLabel(int textRes);

    l_2 insideCardClicks();

    /**
     * Emits the chosen LayoutItem. selectLayout acts only when its template id differs from the
     * current one.
     */
    l_2 pickLayout(ProductType productType, LayoutItem selectedLayout, List<LayoutItem> layouts);

    void showBackCard(int width, int height, int backgroundRes, int colourRes);

    void openCardEditor(String creationId, String pageId);

    void showFrontCard(PrintElement printElement, int width, int height, int innerWidth, int innerHeight,
                       int backgroundRes, int colourRes, boolean lowQuality);

    void showDottedLine(int width, int height, int lineRes);

    void showReviewLayout();

    l_2 cardBackgroundClicks();

    void setColourButton(int textRes, int iconRes);

    void setTitle(int titleRes);

    void showCardTexts(List<String> items, List<String> headers);

    void showError();

    void setThemeButton(int textRes, int iconRes);

    l_2 doneClicks();

    void setLayoutButton(int textRes, int iconRes);

    l_2 actionClicks();

    void showTextCardEditor();

    void finish();

    l_2 layoutClicks();

    l_2 viewReady();

    void setOrientation(int orientation);

    void setColourSelected(int colourRes);

    /**
     * Emits Boolean confirmations. Only true triggers the close handling in onCloseRequested.
     */
    l_2 closeClicks();

    void setBackground(int frontRes, int backRes);

    void setLoading(boolean loading);

    void hideProgress();

    void setBackLabel(int textRes);

    l_2 themeClicks();

    /**
     * Emits a pair whose first value is the chosen colour.
     */
    l_2 pickColour(PrintColour currentColour, List<PrintColour> colours);

    void showPopup(ConfigurableBottomPopupParams params);

    void resetCards();

    void showProgress();

    l_2 pickTheme(PrintTheme currentTheme, List<PrintTheme> themes);

    void showCards();

    void scrollTo(int x, int y, String creationId);

    l_2 backClicks();

    void setMessageLabel(int textRes);
  }
}
