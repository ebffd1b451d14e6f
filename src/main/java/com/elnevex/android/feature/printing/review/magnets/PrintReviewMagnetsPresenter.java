/*
 * Drives the magnets print review screen. On attach it gets a print creation, either from the
 * repository's saved copy or by loading it by id. It turns each page element into a PrintElement
 * with a stored crop or a computed fit, keeps these per page in the repository's basket items, and
 * shows the first page. Submitting writes the first page's crops, ids and sizes back onto the
 * current creation, then either saves it or saves it and adds it to the basket. The repository's
 * basket items and current creation are the state these steps share, and bindCreation is what
 * fills both.
 */
package com.elnevex.android.feature.printing.review.magnets;

import android.content.Context;

import app.base.BasePresenter;

import cj.l_2;
import cj.o_2;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.network.retrofit.Basket;
import com.elnevex.network.retrofit.Crop;
import com.elnevex.network.retrofit.PrintCreation;
import com.elnevex.network.retrofit.PrintCreationPage;
import com.elnevex.network.retrofit.PrintCreationPageElement;

import app.errorreport.ErrorReporter;
import app.errors.ErrorFilter;

import gj.b_2;

import ij.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.print.template.PrintElement;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;

/**
 * View calls go through getView() cast to PrintReviewMagnetsView, so they rely on attachView
 * having stored the view.
 */
public final class PrintReviewMagnetsPresenter extends BasePresenter {

    /**
     * The methods returning l_2 are the ones the presenter subscribes to for clicks, close
     * confirmation and page counts.
     */
    public interface PrintReviewMagnetsView {
        void setTitle(int titleRes);

        void setActionIcon(int iconRes);

        void showPopup(ConfigurableBottomPopupParams params);

        void setLoading(boolean isLoading);

        void showError();

        void finish();

        void openBasket();

        void openProductPage(String productId);

        void showBasketCleared();

        void showDiscardPrompt();

        void showPages(List<PrintElement> elements);

        void showPageProgress(int currentPage, int totalPages, String creationId);

        /**
         * Subscribed again in showCloseDialog on every close request; a true value clears basket
         * items and finishes.
         */
        l_2 closeConfirmed();

        void showContent();

        void hideLoading();

        void resetPreview();

        l_2 closeClicks();

        l_2 doneClicks();

        l_2 backClicks();

        l_2 productClicks();

        /**
         * Its Integer values reach showPageProgress as the total, with the current page fixed at
         * 0.
         */
        l_2 pageCountChanges();
    }

    private final PrintRepository printRepository;
    private final TimelineRepository timelineRepository;
    private final q_2 uiScheduler;
    private final q_2 ioScheduler;
    /**
     * Errors this filter accepts skip showError here; in PrintErrorHandler they also skip
     * reporting.
     */
    private final ErrorFilter networkErrorView;
    private final Context context;
    /**
     * Used to load, edit and add the creation to the basket, and passed along with page progress.
     */
    private final String creationId;
    /**
     * Chooses the tick or cart icon, saveCreation or addToBasket on submit, and whether the done
     * click also opens the basket.
     */
    private final boolean isEditing;

    public PrintReviewMagnetsPresenter(
            PrintRepository printRepository,
            TimelineRepository timelineRepository,
            q_2 uiScheduler,
            q_2 ioScheduler,
            ErrorFilter networkErrorView,
            Context context,
            String creationId,
            boolean isEditing) {
        Intrinsics.checkNotNullParameter((Object) printRepository, "printRepository");
        Intrinsics.checkNotNullParameter((Object) timelineRepository, "timelineRepository");
        Intrinsics.checkNotNullParameter((Object) uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter((Object) ioScheduler, "ioScheduler");
        Intrinsics.checkNotNullParameter((Object) networkErrorView, "networkErrorView");
        Intrinsics.checkNotNullParameter((Object) context, "context");
        Intrinsics.checkNotNullParameter((Object) creationId, "creationId");
        this.printRepository = printRepository;
        this.timelineRepository = timelineRepository;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.networkErrorView = networkErrorView;
        this.context = context;
        this.creationId = creationId;
        this.isEditing = isEditing;
    }

    /**
     * Static accessors into private state; PrintErrorHandler uses showMissingItemPopup and
     * getNetworkErrorView.
     */
    public static final PrintReviewMagnetsView getPresenterView(PrintReviewMagnetsPresenter presenter) {
        return (PrintReviewMagnetsView) presenter.getView();
    }

    public static final void onCreationLoaded(PrintReviewMagnetsPresenter presenter, PrintCreation printCreation) {
        presenter.bindCreation(printCreation);
    }

    public static final void showMissingItemPopup(PrintReviewMagnetsPresenter presenter) {
        presenter.showMissingItemDialog();
    }

    public static final String getCreationId(PrintReviewMagnetsPresenter presenter) {
        return presenter.creationId;
    }

    public static final ErrorFilter getNetworkErrorView(PrintReviewMagnetsPresenter presenter) {
        return presenter.networkErrorView;
    }

    public static final PrintRepository getPrintRepository(PrintReviewMagnetsPresenter presenter) {
        return presenter.printRepository;
    }

    public void attachView(PrintReviewMagnetsView view) {
        Intrinsics.checkNotNullParameter((Object) view, "view");
        super.attachView(view);

        view.setTitle(R.string.print_review_magnets_title);
        // Basket items are cleared before any creation is bound, so nothing from an earlier attach
        // remains on screen.
        printRepository.getBasketItems().clear();
        view.resetPreview();

        if (isEditing) {
            view.setActionIcon(R.drawable.ic_tick);
        }
        else {
            view.setActionIcon(R.drawable.ic_cart);
        }

        PrintReviewMagnetsPresenter presenter = this;
        // A saved creation is bound at once with no load and then set to null. Only the next
        // attach uses it; later attaches load by creationId.
        if (printRepository.getSavedCreation() != null) {
            PrintCreation printCreation = printRepository.getSavedCreation();
            Intrinsics.checkNotNull(printCreation);
            presenter.bindCreation(printCreation);
            printRepository.setSavedCreation(null);
            view.hideLoading();
            view.showContent();
        }
        else {
            // Loads the creation by creationId; the chain is given ioScheduler and then
            // uiScheduler before its callbacks are attached.
            l_2 loadObservable = printRepository.getPrintCreation(creationId)
                    .u()
                    .W(ioScheduler)
                    .K(uiScheduler);

            // Binds the loaded creation through onCreationLoaded and then reveals the content;
            // checkNotNull throws if a null creation arrives.
            final class CreationLoadedOnNext extends Lambda implements Function1 {
                public final void a(PrintCreation printCreation) {
                    Intrinsics.checkNotNull(printCreation);
                    onCreationLoaded(presenter, printCreation);

                    view.hideLoading();
                    view.showContent();
                }

                @Override
                public Object invoke(Object o) {
                    a((PrintCreation) o);
                    return Unit.INSTANCE;
                }

                CreationLoadedOnNext() {
                    super(1);
                }
            }

            Function1 onSuccessFunction = new CreationLoadedOnNext();
            d_2 onSuccess = o -> onSuccessFunction.invoke(o);
            // Receives failures as a Throwable and hides loading on every path it takes.
            Function1 errorHandler = new PrintErrorHandler(view, this);
            b_2 disposable = loadObservable.T(onSuccess, o -> errorHandler.invoke(o));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            addDisposable(disposable);
        }

        // The close-click stream is wired to both onCloseRequested and onSubmitClicked, so the
        // close dialog and the save-or-basket submit hang on the same clicks.
        l_2 closeClicks = view.closeClicks();
        b_2 closeClickDisposable = closeClicks
                .o(o -> onCloseRequested(presenter, o))
                .S(o -> onSubmitClicked(presenter, o));
        Intrinsics.checkNotNullExpressionValue(closeClickDisposable, "subscribe(...)");
        addDisposable(closeClickDisposable);

        l_2 productClicks = view.productClicks();
        // Product clicks read the repository's current creation; if none is set yet, checkNotNull
        // throws.
        b_2 disposable = productClicks.S(o -> onProductClicked(view, presenter, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);

        l_2 doneClicks = view.doneClicks();

        // Done finishes the screen, and when not editing it also opens the basket.
        b_2 doneClickDisposable = doneClicks.S(o -> onDoneClicked(view, presenter, o));
        Intrinsics.checkNotNullExpressionValue(doneClickDisposable, "subscribe(...)");
        addDisposable(doneClickDisposable);

        l_2 backClicks = view.backClicks();

        b_2 backClickDisposable = backClicks.S(o -> onBackClicked(view, o));
        Intrinsics.checkNotNullExpressionValue(backClickDisposable, "subscribe(...)");
        addDisposable(backClickDisposable);

    }

    private static final void onCloseRequested(PrintReviewMagnetsPresenter presenter, Object o) {
        Intrinsics.checkNotNullParameter((Object) presenter, "this$0");
        presenter.showCloseDialog();
    }

    /**
     * Both branches start with applyCropsToCreation, so a current creation with a first page must
     * exist.
     */
    private static final void onSubmitClicked(final PrintReviewMagnetsPresenter presenter, Object o) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        if (presenter.isEditing) {
            presenter.saveCreation();
        }
        else {
            presenter.addToBasket();
        }
    }

    private static final void onProductClicked(PrintReviewMagnetsView $view, final PrintReviewMagnetsPresenter presenter, Object o) {
        Intrinsics.checkNotNullParameter($view, "$view");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        PrintCreation printCreation = presenter.printRepository.getCurrentCreation();
        Intrinsics.checkNotNull(printCreation);
        $view.openProductPage(printCreation.getProductId());
    }

    private static final void onDoneClicked(PrintReviewMagnetsView $view, final PrintReviewMagnetsPresenter presenter, Object o) {
        Intrinsics.checkNotNullParameter($view, "$view");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        $view.finish();
        if (!presenter.isEditing) {
            $view.openBasket();
        }
    }

    private static final void onBackClicked(PrintReviewMagnetsView $view, Object o) {
        Intrinsics.checkNotNullParameter($view, "$view");
        $view.finish();
    }

    /**
     * Rebuilds basket items as one list per page index, each holding that page's PrintElements in
     * element order. For example, pages with 2, 0 and 1 elements give lists of sizes 2, 0 and 1. A
     * trailing page with no elements gets no list at all.
     */
    private final void bindCreation(PrintCreation printCreation) {
        // Cleared again so that binding twice does not append to the old page lists.
        printRepository.getBasketItems().clear();

        int index = 0;
        Iterator<PrintCreationPage> iterator = printCreation.getPages().iterator();

        while (iterator.hasNext()) {
            int index2 = index + 1;
            // Guards the int page index against wrapping to a negative value; throwIndexOverflow
            // throws instead.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            PrintCreationPage printCreationPage = iterator.next();

            List<PrintCreationPageElement> elements = printCreationPage.getElements();
            Iterator<PrintCreationPageElement> iterator2 = elements.iterator();
            while (iterator2.hasNext()) {
                PrintCreationPageElement printCreationPageElement = iterator2.next();
                // Every element needs its page's template id; a page that has elements but no
                // template id makes checkNotNull throw.
                String templateId = printCreationPage.getTemplateId();
                Intrinsics.checkNotNull(templateId);
                String pageId = printCreationPage.getId();
                String elementId = printCreationPageElement.getId();
                String customId = printCreationPageElement.getCid();
                String path = null;
                CharSequence charSequence = printCreationPageElement.getCid();

                // Only elements with a non-empty cid get an image path. That cid must resolve to a
                // timeline item with a url, or checkNotNull throws; elements without a cid keep a
                // null path.
                if (!(charSequence == null || charSequence.length() == 0)) {
                    TimelineRepository timelineRepository = this.timelineRepository;
                    String cid = printCreationPageElement.getCid();
                    Intrinsics.checkNotNull(cid);
                    TimelineItem findTimelineItem = timelineRepository.findTimelineItem(cid);
                    Intrinsics.checkNotNull(findTimelineItem);
                    path = findTimelineItem.getUrl();
                    Intrinsics.checkNotNull(path);
                }

                // Missing sizes become 0. The element's height goes into the PrintElement's width
                // argument and its width into the height argument.
                Integer width = printCreationPageElement.getHeight();
                int printPreviewWidth = width != null ? width : 0;
                Integer height = printCreationPageElement.getWidth();
                int printPreviewHeight = height != null ? height : 0;

                PrintElement printElement = new PrintElement(templateId, pageId, elementId,
                        customId, path, printPreviewWidth, printPreviewHeight
                );
                // Scale starts at 1.0 for every element, whether or not it has a crop.
                printElement.setScale(1.0f);

                // A stored crop is restored as offset and fit size; its w and h serve as both the
                // fit size and the default size.
                if (printCreationPageElement.getCrop() != null) {
                    Crop crop = printCreationPageElement.getCrop();
                    Intrinsics.checkNotNull(crop);
                    printElement.setFitWidth(crop.getW());
                    printElement.setFitHeight(crop.getH());
                    printElement.setOffsetX(crop.getX());
                    printElement.setOffsetY(crop.getY());
                    printElement.setDefaultHeight(crop.getH());
                    printElement.setDefaultWidth(crop.getW());
                }
                else {
                    // Without a crop, computeFit derives the fit, and the result is written back
                    // onto the creation's element as a new Crop in x, y, width, height order.
                    printElement.computeFit();

                    printCreationPageElement.setCrop(new Crop(printElement.getOffsetX().floatValue(),
                            printElement.getOffsetY().floatValue(), printElement.getFitWidth().floatValue(),
                            printElement.getFitHeight().floatValue()
                    ));
                }

                // A page's list is created when its first element arrives, together with empty
                // lists for earlier pages without elements, so the list index equals the page index.
                while (printRepository.getBasketItems().size() <= index) {
                    printRepository.getBasketItems().add(new ArrayList());
                }
                ArrayList arrayList = (ArrayList) printRepository.getBasketItems().get(index);
                arrayList.add(printElement);
            }
            index = index2;
        }
        // The current creation is set before the view is touched, so product clicks and submit can
        // read it.
        printRepository.setCurrentCreation(printCreation);
        PrintReviewMagnetsView printReviewMagnetsView = (PrintReviewMagnetsView) getView();
        // Only the first page is shown. If no page has any element, basket items are empty and
        // get(0) throws IndexOutOfBoundsException.
        Object firstPage = printRepository.getBasketItems().get(0);
        Intrinsics.checkNotNullExpressionValue(firstPage, "get(...)");
        printReviewMagnetsView.showPages((List) firstPage);
        // Each bind subscribes to page counts again, adding one more disposable.
        observePageCount();
    }

    /**
     * Builds a chain from editPrintCreation with the crops applied and hands its result to
     * AddCreationToBasket, which requests basket items for the current creation's variant id and
     * creationId. The chain is given ioScheduler and then uiScheduler.
     */
    private final void addToBasket() {
        // applyCropsToCreation runs while the chain is built, so the current creation is changed
        // at the moment of the click.
        l_2 updateCreation = printRepository.editPrintCreation(creationId, applyCropsToCreation()).u();

        final class AddCreationToBasket extends Lambda implements Function1 {
            /**
             * The creation passed in is only null-checked; the variant id is read from the
             * repository's current creation.
             */
            public final o_2 a(PrintCreation it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PrintRepository repository = printRepository;
                PrintCreation printCreation = printRepository.getCurrentCreation();
                Intrinsics.checkNotNull(printCreation);
                return repository.addBasketItems(printCreation.getVariantId(), creationId).u();
            }

            @Override
            public Object invoke(Object o) {
                return a((PrintCreation) o);
            }

            AddCreationToBasket() {
                super(1);
            }
        }

        Function1 addToBasketFunction = new AddCreationToBasket();
        l_2 addToBasket = updateCreation
                .u(o -> (o_2) addToBasketFunction.invoke(o))
                .W(ioScheduler)
                .K(uiScheduler);

        final class BasketAddedOnNext extends Lambda implements Function1 {
            /**
             * Success only sets loading to true; leaving the screen happens through the done
             * click.
             */
            public final void a(Basket basket) {
                ((PrintReviewMagnetsView) getView()).setLoading(true);
            }

            @Override
            public Object invoke(Object o) {
                a((Basket) o);
                return Unit.INSTANCE;
            }

            BasketAddedOnNext() {
                super(1);
            }
        }

        Function1 onBasketAddedFunction = new BasketAddedOnNext();
        d_2 onBasketAdded = o -> onBasketAddedFunction.invoke(o);

        final class BasketError extends Lambda implements Function1 {
            /**
             * Unlike PrintErrorHandler, this reports every error; the filter decides only whether
             * showError also runs.
             */
            public final void a(Throwable error) {
                ((PrintReviewMagnetsView) getView()).setLoading(false);
                Intrinsics.checkNotNull(error);
                ErrorReporter.report(error);
                if (!networkErrorView.accepts(error)) {
                    ((PrintReviewMagnetsView) getView()).showError();
                }
            }

            @Override
            public Object invoke(Object o) {
                a((Throwable) o);
                return Unit.INSTANCE;
            }

            BasketError() {
                super(1);
            }
        }

        Function1 onErrorFunction = new BasketError();
        b_2 disposable = addToBasket.T(onBasketAdded, o -> onErrorFunction.invoke(o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Copies each first-page PrintElement's crop, text and sizes onto the current creation's
     * first-page elements, pairing them by position. For example, page 0's second element takes
     * its values from item 1 of basket list 0. This depends on bindCreation having added page 0's
     * elements to list 0 in the same order. The repository's current creation is changed in place
     * and returned.
     */
    private final PrintCreation applyCropsToCreation() {
        PrintCreation printCreation = printRepository.getCurrentCreation();
        Intrinsics.checkNotNull(printCreation);

        int index = 0;
        // If page 0 has no elements the loop does nothing; if the creation has no pages, get(0)
        // throws.
        Iterator<PrintCreationPageElement> iterator = printCreation.getPages().get(0).getElements().iterator();

        while (iterator.hasNext()) {
            int index2 = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            PrintCreationPageElement printCreationPageElement = iterator.next();
            Object item = ((ArrayList) printRepository.getBasketItems().get(0)).get(index);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            PrintElement printElement2 = (PrintElement) item;
            Float offsetX = printElement2.getOffsetX();
            // Offsets and fit sizes must be present by now; checkNotNull throws if any of them is
            // null.
            Intrinsics.checkNotNull(offsetX);
            float floatValue = offsetX.floatValue();
            Float offsetY = printElement2.getOffsetY();
            Intrinsics.checkNotNull(offsetY);
            float floatValue2 = offsetY.floatValue();
            Float fitWidth = printElement2.getFitWidth();
            Intrinsics.checkNotNull(fitWidth);
            float floatValue3 = fitWidth.floatValue();
            Float fitHeight = printElement2.getFitHeight();
            Intrinsics.checkNotNull(fitHeight);
            // The Crop is built as x, y, width, height, the same argument order bindCreation uses.
            printCreationPageElement.setCrop(new Crop(floatValue, floatValue2, floatValue3, fitHeight.floatValue()));
            // The element's cid is replaced by the PrintElement's text.
            printCreationPageElement.setCid(printElement2.getText());
            // Sizes are crossed here too: the element's height takes getWidth1 and its width takes
            // getHeight1.
            printCreationPageElement.setHeight(printElement2.getWidth1());
            printCreationPageElement.setWidth(printElement2.getHeight1());
            index = index2;
        }
        PrintCreation printCreation2 = printRepository.getCurrentCreation();
        Intrinsics.checkNotNull(printCreation2);
        return printCreation2;
    }

    /**
     * Sends the creation with crops applied through editPrintCreation, with the same loading and
     * error handling as addToBasket but no basket step.
     */
    private final void saveCreation() {
        l_2 timber = printRepository.editPrintCreation(creationId, applyCropsToCreation())
                .u()
                .W(ioScheduler)
                .K(uiScheduler);

        final class CreationSavedOnNext extends Lambda implements Function1 {
            public final void a(PrintCreation printCreation) {
                ((PrintReviewMagnetsView) getView()).setLoading(true);
            }

            @Override
            public Object invoke(Object o) {
                a((PrintCreation) o);
                return Unit.INSTANCE;
            }

            CreationSavedOnNext() {
                super(1);
            }
        }

        Function1 onSaveCreationFunction = new CreationSavedOnNext();
        d_2 onSaveCreationFunctionSave = o -> onSaveCreationFunction.invoke(o);

        final class SaveCreationError extends Lambda implements Function1 {
            public final void a(Throwable error) {
                ((PrintReviewMagnetsView) getView()).setLoading(false);
                // The error is always reported; showError runs only when the filter does not
                // accept it.
                Intrinsics.checkNotNull(error);
                ErrorReporter.report(error);
                if (!networkErrorView.accepts(error)) {
                    ((PrintReviewMagnetsView) getView()).showError();
                }
            }

            @Override
            public Object invoke(Object o) {
                a((Throwable) o);
                return Unit.INSTANCE;
            }

            SaveCreationError() {
                super(1);
            }
        }

        Function1 onSaveCreationErrorFunction = new SaveCreationError();
        b_2 disposable = timber.T(onSaveCreationFunctionSave, o -> onSaveCreationErrorFunction.invoke(o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Shows each emitted count as the total, with current page 0 and the creationId.
     */
    private final void observePageCount() {
        l_2 pageCountChanges = ((PrintReviewMagnetsView) getView()).pageCountChanges();

        final class PageCountOnNext extends Lambda implements Function1 {
            public final void a(Integer page) {
                PrintReviewMagnetsView printReviewMagnetsView = (PrintReviewMagnetsView) getView();
                Intrinsics.checkNotNull(page);
                printReviewMagnetsView.showPageProgress(0, page, creationId);
            }

            @Override
            public Object invoke(Object o) {
                a((Integer) o);
                return Unit.INSTANCE;
            }

            PageCountOnNext() {
                super(1);
            }
        }

        Function1 invokePageCountFunction = new PageCountOnNext();
        b_2 disposable = pageCountChanges.S(o -> invokePageCountFunction.invoke(o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Builds a bottom popup whose title, message and OK action text are read from context string
     * resources.
     */
    private final void showMissingItemDialog() {
        PrintReviewMagnetsView printReviewMagnetsView = (PrintReviewMagnetsView) getView();

        String string = context.getString(R.string.print_missing_item_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = context.getString(R.string.print_missing_item_message);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = context.getString(R.string.close_alert_action_ok);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        printReviewMagnetsView.showPopup(
                new ConfigurableBottomPopupParams(R.drawable.baby_face,"1.125",0.57f,string,string2,string3,null)
        );
    }

    /**
     * Subscribes to close confirmation only when a close is requested, so each request adds
     * another subscription.
     */
    private final void showCloseDialog() {
        l_2 closeConfirmed = ((PrintReviewMagnetsView) getView()).closeConfirmed();

        final class CloseConfirmedOnNext extends Lambda implements Function1 {
            public final void a(Boolean bool) {
                Intrinsics.checkNotNull(bool);
                // Only a true answer clears basket items, tells the view and finishes; false
                // leaves the screen as it is.
                if (bool.booleanValue()) {
                    printRepository.getBasketItems().clear();
                    ((PrintReviewMagnetsView) getView()).showBasketCleared();
                    ((PrintReviewMagnetsView) getView()).finish();
                }
            }

            @Override
            public Object invoke(Object o) {
                a((Boolean) o);
                return Unit.INSTANCE;
            }

            CloseConfirmedOnNext() {
                super(1);
            }
        }

        Function1 closeOnNextFunction = new CloseConfirmedOnNext();
        b_2 disposable = closeConfirmed.S(o -> closeOnNextFunction.invoke(o));

        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The base handling runs first; the discard prompt then appears only while basket items
        // hold page lists.
        if (!printRepository.getBasketItems().isEmpty()) {
            ((PrintReviewMagnetsView) getView()).showDiscardPrompt();
        }
    }
}
