/*
 * Drives the print basket screen: it loads the basket from PrintRepository, renders prices,
 * discounts and items into BasketView, and reacts to the view's event streams by editing, deleting
 * or checking out the basket. attachView must run first, because it stores the view and subscribes
 * to every event stream; onStart then loads the basket and asks the repository to refresh it. The
 * current basket is held in one field that the load, reload and edit results replace, and most
 * handlers read that field. Repository work runs on the io scheduler, results arrive on the ui
 * scheduler, and every subscription is registered through addDisposable.
 */
package com.elnevex.android.feature.printing.basket;

import android.content.Context;

import app.base.BasePresenter;

import cj.l_2;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.Basket;
import com.elnevex.network.retrofit.BasketElement;
import com.elnevex.network.retrofit.BasketItem;
import com.elnevex.network.retrofit.Crop;
import com.elnevex.network.retrofit.PrintError;

import app.errors.ErrorFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import app.montage.ProductMappingsKt;

import app.print.product.ColourElement;
import app.print.product.CropElement;
import app.print.product.Element;
import app.print.product.ProductDataException;
import app.print.product.ProductTemplate;
import app.print.product.ProductVariant;
import app.print.product.TextElement;

import app.printing.product.ProductType;

import app.errorreport.ErrorReporter;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;

import app.printing.variant.VariantSelection;

public final class BasketPresenter extends BasePresenter {

    /**
     * Contract the presenter drives: methods returning a stream are user or screen events that
     * attachView and the helpers subscribe to, and void methods are rendering commands the
     * presenter calls with results.
     */
    public interface BasketView {
        l_2<VariantSelection> onBasketLoaded();

        void setDiscountCode(String code);

        void finish();

        void setLoading(boolean show);

        void setTotal(String total);

        void showDiscount(String value);

        void hideDiscount();

        void openCheckoutUrl(String url);

        l_2<Boolean> onAddressClicked();

        void onOrderPlaced();

        l_2<Boolean> onCloseClicked();

        l_2<ProductVariant> onDiscountApplied();

        l_2<Boolean> onBackClicked();

        l_2<Boolean> onFinishClicked();

        l_2<String> discountCodeChanges();

        void showDiscountCode(String code);

        void showItems(List<ProductVariant> products);

        void showTitle(int titleId);

        void showError();

        l_2<Boolean> onItemRemoved();

        void showDiscountVisible();

        void showSummary(
                String variantId,
                ProductType productType,
                String creationId,
                boolean isFramed,
                int count
        );

        void setupToolbar();

        l_2<Basket> onBasketReloaded();

        void showLoading();

        l_2<Boolean> onBasketRefresh();

        void showPopup(ConfigurableBottomPopupParams params);

        void hideLoading();

        l_2<Boolean> onCheckoutClicked();

        void showBasketItems();
    }

    // Error code that marks an item of the basket as missing
    private static final int BASKET_MISSING_ITEM_ERROR_CODE = 3403;

    private final PrintRepository printRepository;
    private final TimelineRepository timelineRepository;
    private final UserPreferences userPreferences;
    private final q_2 uiScheduler;
    private final q_2 ioScheduler;
    private final ErrorFilter networkErrorView;
    private final Context context;

    /**
     * Latest basket from the server, replaced by the load in onStart, onBasketReloaded and
     * updateBasketItem; handlers dereference it, so they rely on one of these having delivered
     * first.
     */
    private Basket basket;
    /**
     * Set only after deleteBasket succeeds, and read by observeOrderComplete to decide whether a
     * removal event means the order is done.
     */
    private boolean orderSubmitted;
    /**
     * Set on the first checkout click and never cleared, so later onStart calls skip reloading the
     * basket and only refresh it.
     */
    private boolean checkoutRequested;

    public BasketPresenter(
            PrintRepository printRepository,
            TimelineRepository timelineRepository,
            UserPreferences userPreferences,
            q_2 uiScheduler,
            q_2 ioScheduler,
            ErrorFilter networkErrorView,
            Context context
    ) {
        this.printRepository = printRepository;
        this.timelineRepository = timelineRepository;
        this.userPreferences = userPreferences;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.networkErrorView = networkErrorView;
        this.context = context;
    }

    /**
     * Wires every view event to its handler; the handlers call getView, so the view must be
     * attached here before any of them fire.
     */
    public void attachView(BasketView view) {
        super.takeView(view);
        view.showTitle(R.string.print_basket_title);
        view.setupToolbar();
        l_2<VariantSelection> basketLoadedObservable = view.onBasketLoaded();
        addDisposable(basketLoadedObservable.subscribe(variantSelection -> {
            // Subscribes to removal events before the edit or delete starts, so the removal that
            // follows a successful delete can be seen.
            observeOrderComplete();

            // A zero on the only item of the basket deletes the whole basket
            if (variantSelection.getPosition() == 0 && basket.getItems().size() == 1) {
                loadBasketCount();
            } else {
                // Any other position, or a basket with several items, is sent as an edit and the
                // returned basket replaces the current one.
                updateBasketItem(variantSelection);
            }
        }));

        // The address action opens the checkout URL of the basket currently held, not one fetched
        // now.
        addDisposable(view.onAddressClicked().subscribe(clicked -> view.openCheckoutUrl(basket.getCheckoutUrl())));

        // Close, back and finish all end the screen the same way: finish, then onOrderPlaced.
        addDisposable(view.onCloseClicked().subscribe(clicked -> {
            view.finish();
            view.onOrderPlaced();
        }));

        addDisposable(view.onBackClicked().subscribe(clicked -> {
            view.finish();
            view.onOrderPlaced();
        }));

        addDisposable(view.onFinishClicked().subscribe(clicked -> {
            view.finish();
            view.onOrderPlaced();
        }));

        l_2<Basket> onBasketReload = view.onBasketReloaded();
        // A basket pushed by the view replaces the stored one without a server call and is
        // re-rendered at once.
        addDisposable(onBasketReload.subscribe(reloadedBasket -> {
            basket = reloadedBasket;
            updatePriceSummary();
        }));

        addDisposable(view.onCheckoutClicked().subscribe(clicked -> {
            checkoutRequested = true;

            checkout();
        }));

        // A refresh only does work when the basket has no items, and then deletes it through
        // loadBasketCount; a refresh on a non-empty basket does nothing.
        addDisposable(view.onBasketRefresh().subscribe(refresh -> {
            if (basket.getItems() == null || basket.getItems().isEmpty()) {
                observeOrderComplete();
                loadBasketCount();
            }
        }));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Skipped once checkout was requested, so returning to the screen does not re-render the
        // basket; refreshBasket below still runs on every start.
        if (!checkoutRequested) {
            l_2<Basket> basketObservable = printRepository.getPrintBasket().u().subscribeOn(ioScheduler)
                    .observeOn(uiScheduler);

            addDisposable(basketObservable.subscribe(loadedBasket -> {
                basket = loadedBasket;

                ((BasketView) getView()).hideLoading();

                // An empty or null item list leaves prices and items unrendered, although loading
                // is hidden above.
                if ((loadedBasket.getItems() != null) && (!loadedBasket.getItems().isEmpty())) {
                    updatePriceSummary();
                    ((BasketView) getView()).showBasketItems();
                }

                // Errors arrive inside a successful basket response; if any of them carries 3403
                // the missing-item popup is shown, and for any other errors the generic error is
                // shown, so at most one of the two appears.
                if ((loadedBasket.getErrors() != null) && (!loadedBasket.getErrors().isEmpty())) {
                    boolean missingItemFound = false;
                    for (PrintError error1 : loadedBasket.getErrors()) {
                        if (error1.getErrorCode() == BASKET_MISSING_ITEM_ERROR_CODE) {
                            missingItemFound = true;
                            break;
                        }
                    }

                    if (missingItemFound) {
                        showMissingItemPopup();
                    } else {
                        ((BasketView) getView()).showError();
                    }
                }
            }, error3 -> {
                Logger.d(error3);

                BasketView view = (BasketView) getView();
                view.hideLoading();
                // Errors the filter accepts stop here, so they are neither reported nor shown as
                // the generic error.
                if (networkErrorView.accepts(error3)) return;
                ErrorReporter.report(error3);
                view.showError();
            }));
        }

        printRepository.refreshBasket();
    }

    /**
     * Fetches the checkout result for the current basket's checkout id and, on success, stores it
     * as the order id and closes the screen.
     */
    private void checkout() {

        l_2<String> checkoutObserver = printRepository.getCheckout(basket.getCheckoutId())
                .u().subscribeOn(ioScheduler).observeOn(uiScheduler);

        // Loading is shown when the request is subscribed to, which also happens again on each
        // retry.
        l_2<String> basketModelObservable = checkoutObserver.doOnSubscribe(
                disposable -> ((BasketView) getView()).showLoading()
        );

        basketModelObservable = retryWithDelay(basketModelObservable, 3, 1000);

        // On success all repository data is cleared before the result is saved as the order id, so
        // later reads see an empty basket.
        addDisposable(basketModelObservable.subscribe(checkoutResult -> {
            printRepository.clearAll();

            userPreferences.setOrderId(checkoutResult);

            ((BasketView) getView()).hideLoading();
            ((BasketView) getView()).finish();
        }, throwable -> {
            Logger.d(throwable);

            BasketView view = (BasketView) getView();
            view.hideLoading();
            if (networkErrorView.accepts(throwable)) {
                return;
            }

            ErrorReporter.report(throwable);

            // A ProductDataException is still reported, but the generic error is not shown for it.
            if (!(throwable instanceof ProductDataException)) view.showError();
        }));
    }

    /**
     * Wraps a stream so that failures are retried with a pause between attempts, giving up once
     * the attempt count reaches maxRetries.
     */
    private l_2<String> retryWithDelay(
            l_2<String> observable, final int maxRetries, final int delayMillis
    ) {
        // One-element array so the lambda can increment it; it counts every error of the returned
        // stream. With maxRetries 3: the first error makes it 1 and retries, the second makes it 2
        // and retries, the third makes it 3, which is not below 3, so three attempts are made in
        // total.
        final int[] counter = {0};

        // Each error is retried after a delay until the attempts run out, then passed on
        return observable.retryWhen(thObservable -> thObservable.u(throwable -> {
            if (++counter[0] < maxRetries) {
                return l_2.b0(delayMillis, TimeUnit.MILLISECONDS);
            }

            return l_2.error(throwable);
        }));
    }

    /**
     * Despite its name this deletes the whole basket on the server, then clears local data and
     * marks the order as submitted.
     */
    private void loadBasketCount() {
        l_2<?> deleteObservable = printRepository.deleteBasket()
                .u().subscribeOn(ioScheduler).observeOn(uiScheduler);

        addDisposable(deleteObservable.subscribe(result -> {
            printRepository.clearAll();
            // Only after a successful delete does a later removal event trigger onOrderPlaced.
            orderSubmitted = true;
            ((BasketView) getView()).setLoading(true);
        }, throwable -> {
            BasketView view = (BasketView) getView();
            view.setLoading(false);
            if (networkErrorView.accepts(throwable)) {
                return;
            }
            ErrorReporter.report(throwable);
            view.showError();
        }));
    }

    /**
     * Sends the chosen variant, creation id and position as an edit; the server's reply becomes
     * the new basket and is rendered in full.
     */
    private void updateBasketItem(VariantSelection selection) {
        l_2<Basket> updateObservable = printRepository
                .editPrintBasket(selection.getVariantId(), selection.getCreationId(), selection.getPosition()).u()
                .subscribeOn(ioScheduler).observeOn(uiScheduler);

        addDisposable(updateObservable.subscribe(item -> {
            basket = item;
            updatePriceSummary();
            ((BasketView) getView()).setLoading(true);
        }, throwable -> {
            BasketView view = (BasketView) getView();
            view.setLoading(false);
            if (networkErrorView.accepts(throwable)) {
                return;
            }
            ErrorReporter.report(throwable);
            view.showError();
        }));
    }

    /**
     * Renders the whole basket: discount line, total, item list and discount code, then subscribes
     * to the summary and discount-code events again.
     */
    private void updatePriceSummary() {
        BasketView view = (BasketView) getView();
        // The discount is shown only when its numeric amount is above zero, e.g. amount "2.50"
        // parses to 2.5 and "- " followed by the display value is shown; "0" hides it. A
        // non-numeric amount makes parseFloat throw.
        if (basket.getDiscountAmount() != null &&
                Float.parseFloat(basket.getDiscountAmount().getAmount()) > 0) {
            String discountValue = basket.getDiscountAmount().getValue();
            view.showDiscount("- " + discountValue);
            view.showDiscountVisible();
        } else {
            view.hideDiscount();
        }

        view.setTotal(basket.getTotalAmount().getValue());

        // A null item list renders as an empty list rather than skipping showItems.
        List<ProductVariant> models = new ArrayList<>();
        if (basket.getItems() != null) {
            for (BasketItem item : basket.getItems()) {
                models.add(toItemModel(item));
            }
        }
        view.showItems(models);

        // Only the first discount code is shown; with none the field is set to an empty string.
        if (basket.getDiscountCodes() != null && !basket.getDiscountCodes().isEmpty()) {
            view.setDiscountCode(basket.getDiscountCodes().get(0));
        } else {
            view.setDiscountCode("");
        }

        showItems();

        observeDiscountCode();
    }

    /**
     * Each discount-applied event opens the summary for that item, with the product type derived
     * from its cover template id.
     */
    private void showItems() {
        l_2<ProductVariant> selectionObservable = ((BasketView) getView()).onDiscountApplied();
        addDisposable(selectionObservable.subscribe(item -> ((BasketView) getView()).showSummary(
                item.getVariantId(),
                ProductMappingsKt.toProductType(item.getCover().getTemplateId()),
                item.getCreationId(), item.isFramed(), item.getCount()
        )));
    }

    /**
     * On every discount-code change the first code of the current basket is shown, or null when it
     * has none; the emitted code itself is not read.
     */
    private void observeDiscountCode() {
        l_2<String> codeObservable = ((BasketView) getView()).discountCodeChanges();
        addDisposable(codeObservable.subscribe(discountCode1 -> {
            List<String> discountCodes = basket.getDiscountCodes();
            ((BasketView) getView()).showDiscountCode(
                    discountCodes != null && !discountCodes.isEmpty() ? discountCodes.get(0) : null
            );
        }));
    }

    /**
     * Builds a bottom popup from three string resources and an image; the last argument is passed
     * as null.
     */
    private void showMissingItemPopup() {
        String title = context.getString(R.string.print_missing_item_title);
        String message = context.getString(R.string.print_missing_basket_message);
        String buttonText = context.getString(R.string.close_alert_action_ok);
        ConfigurableBottomPopupParams params
                = new ConfigurableBottomPopupParams(
                R.drawable.baby_face, "1.125", .57f, title, message, buttonText, null
        );

        ((BasketView) getView()).showPopup(params);
    }

    /**
     * A removal event calls onOrderPlaced only when it is true and a delete has already succeeded;
     * otherwise it is ignored.
     */
    private void observeOrderComplete() {
        l_2<Boolean> basketDeletedObservable = ((BasketView) getView()).onItemRemoved();
        addDisposable(basketDeletedObservable.subscribe(it2 -> {
            if (it2 && orderSubmitted) {
                ((BasketView) getView()).onOrderPlaced();
            }
        }));
    }

    /**
     * Maps one server basket item to the item model, taking descriptive fields from its
     * attributes, prices from its cost and the cover from its cover page.
     */
    private ProductVariant toItemModel(BasketItem item) {
        String variant = item.getVariantId();
        String creationId = item.getPrintCreationId();
        String title = item.getAttributes().getTitle();
        String size = item.getAttributes().getSize();
        Integer papers = item.getAttributes().getNumber();
        boolean isPayg = item.getAttributes().isPack();
        String cover = item.getAttributes().getFinish();
        String modifier = item.getAttributes().getFrame();
        String attributes = item.getAttributes().getPages();
        String price = item.getCost().getTotal().getValue();
        // Amounts are compared as strings, so a strike-through price is kept only when they differ
        // textually: total "8" and subtotal "10" keep the subtotal's display value, equal strings
        // give null, and "10" against "10.0" also count as different.
        String discount
                = !java.util.Objects.equals(item.getCost().getTotal().getAmount(), item.getCost().getSubtotal().getAmount())
                ? item.getCost().getSubtotal().getValue()
                : null;
        int quantity = item.getQuantity();

        String coverId = item.getCoverPage().getTemplateId();
        List<BasketElement> elements = item.getCoverPage().getElements();
        List<Element> elementModels = new ArrayList<>();
        // Every cover element is converted in order, so the template keeps the server's element
        // order.
        for (BasketElement element : elements) {
            elementModels.add(toElementModel(element));
        }
        List<String> options = item.getCoverPage().getTemplateOptions();

        ProductTemplate coverModel = new ProductTemplate(coverId, elementModels, options);

        return new ProductVariant(
                variant, creationId, title, size, papers, isPayg, cover, modifier, attributes,
                price, discount, quantity, coverModel
        );
    }

    /**
     * Chooses the element model by the server element type; a null type makes the switch throw.
     */
    private Element toElementModel(BasketElement element) {
        switch(element.getType()) {
            case TEXT:
                return new TextElement(element.getId(), element.getText(), element.getColour());
            case IMAGE:
                // The image URL comes from the timeline item found by the element's cid; height is
                // passed in the top position and width in the right position.
                String uri = timelineRepository
                        .findTimelineItem(element.getCid()).getUrl();
                int top = element.getHeight();
                int right = element.getWidth();
                Crop crop = element.getCrop();
                return new CropElement(element.getId(), uri, top, right, crop);
            case BOX:
                // Only a box whose id is exactly "background" keeps its colour.
                if ("background".equals(element.getId())) {
                    return new ColourElement(element.getId(), element.getColour());
                }
                // any other box becomes a plain element
            default:
                return new Element(element.getId());
        }
    }
}
