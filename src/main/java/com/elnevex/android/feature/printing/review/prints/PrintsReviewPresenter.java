/*
 * Loads one print creation, either the copy left in the repository's saved creation or one fetched
 * by creationId, and turns it into PrintElement groups held in the repository's basket items, one
 * group per page, which the view shows and edits. The repository's current creation and basket
 * items are state shared by every method here; applyCreation fills both, and the toolbar methods,
 * the border toggle and updatePagesFromCreation all read them afterwards. Finish and border
 * choices change the creation or the groups in memory only; the action click writes the groups
 * back into the pages and then saves the creation (tick mode) or saves it and adds it to the
 * basket. A confirmed result clears the groups and finishes with success.
 */
package com.elnevex.android.feature.printing.review.prints;

import android.content.Context;

import app.errors.ErrorFilter;

import app.print.template.PrintElement;
import app.print.template.PrintFinish;

import app.base.BasePresenter;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;

import app.montage.ProductMappingsKt;

import bk.CollectionsKt;

import cj.l_2;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams;
import com.elnevex.network.exception.PrintMissingItemException;
import com.elnevex.network.retrofit.AvailableVariantIds;
import com.elnevex.network.retrofit.Crop;
import com.elnevex.network.retrofit.PrintCreation;
import com.elnevex.network.retrofit.PrintCreationPage;
import com.elnevex.network.retrofit.PrintCreationPageElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.errorreport.ErrorReporter;

import ul.a_2;

public final class PrintsReviewPresenter extends BasePresenter<PrintsReviewPresenter.PrintsReviewView> {
    private final PrintRepository printRepository;
    private final TimelineRepository timelineRepository;
    private final q_2 uiScheduler;
    private final q_2 ioScheduler;
    /**
     * Errors this filter accepts count as handled: every error callback below returns before
     * showing the generic error once it accepts one.
     */
    private final ErrorFilter networkErrorView;
    private final Context context;
    private final String creationId;
    /**
     * True gives a tick icon, makes the action only save the creation and makes back only finish;
     * false gives a cart icon, adds to the basket and also opens the previous screen on back.
     */
    private final boolean isTickMode;

    public PrintsReviewPresenter(PrintRepository printRepository, TimelineRepository timelineRepository,
                                         q_2 uiScheduler,
                                         q_2 ioScheduler,
                                         ErrorFilter networkErrorView,
                                         Context context,
                                         String creationId,
                                         boolean isTickMode) {
        this.printRepository = printRepository;
        this.timelineRepository = timelineRepository;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.networkErrorView = networkErrorView;
        this.context = context;
        this.creationId = creationId;
        this.isTickMode = isTickMode;
    }

    /**
     * Gloss only when the variant id equals the gloss variant id, and matte for every other value;
     * two null ids also count as equal, so that case reads as GLOSS.
     */
    private PrintFinish getFinish() {
        PrintCreation creation = printRepository.getCurrentCreation();
        return Objects.equals(creation.getVariantId(), creation.getAvailableVariantIds().getGlossVariantId()) ?
                PrintFinish.GLOSS : PrintFinish.MATTE;
    }

    /**
     * The groups are written back into the pages before the request, so it carries the latest
     * crop, size and template. Both outcomes call onActionFinished; a failure is reported first,
     * and the generic error follows only when the filter does not accept it.
     */
    private void saveCreation() {
        PrintCreation updatedCreation = updatePagesFromCreation();

        disposeBeforeDestroyView(
                printRepository.editPrintCreation(creationId, updatedCreation)
                        .u()
                        .W(ioScheduler)
                        .K(uiScheduler)
                        .subscribe(printCreation -> getView().onActionFinished(true), throwable -> {
                            getView().onActionFinished(false);
                            ErrorReporter.report(throwable);
                            if (networkErrorView.accepts(throwable)) {
                                return;
                            }
                            getView().showGenericError();
                        })
        );
    }

    /**
     * Pages and groups are matched by position: page i takes the first PrintElement of group i,
     * and only the first page element whose id equals that element's id is updated. Each page
     * needs a group and a matching element, or get throws IndexOutOfBoundsException. Example: two
     * pages with groups [[a],[b,c]] write a into page 0 and b into page 1, and c is not written.
     */
    private PrintCreation updatePagesFromCreation() {
        PrintCreation currentCreation = printRepository.getCurrentCreation();
        int index = 0;
        for (PrintCreationPage page : currentCreation.getPages()) {
            PrintElement printElement = printRepository.getBasketItems().get(index++).get(0);
            // The page element that matches the edited print element
            List<PrintCreationPageElement> matchingElements = new ArrayList<>();
            for (PrintCreationPageElement element : page.getElements()) {
                if (Objects.equals(element.getId(), printElement.getElementId())) {
                    matchingElements.add(element);
                }
            }
            PrintCreationPageElement printCreationPageElement = matchingElements.get(0);

            // The argument order is offset x, offset y, fit height, fit width, the same order
            // applyCreation uses; applyCreation reads h back into fit height and w into fit width,
            // so both places must change together.
            Crop crop = new Crop(printElement.getOffsetX(), printElement.getOffsetY(), printElement.getFitHeight(),
                    printElement.getFitWidth());
            printCreationPageElement.setCrop(crop);
            printCreationPageElement.setCid(printElement.getText());
            printCreationPageElement.setHeight(printElement.getHeight1());
            printCreationPageElement.setWidth(printElement.getWidth1());
            // The page takes the group's template id, which is how a border toggle reaches the
            // saved creation.
            page.setTemplateId(printElement.getTemplateId());
        }

        return printRepository.getCurrentCreation();
    }

    /**
     * Both ids must be non-null and non-empty; otherwise the finish option stays hidden.
     */
    private boolean hasGlossAndMatteVariants() {
        PrintCreation currentCreation = printRepository.getCurrentCreation();
        AvailableVariantIds availableVariantIds = currentCreation.getAvailableVariantIds();
        return (availableVariantIds.getGlossVariantId() != null &&
                !availableVariantIds.getGlossVariantId().isEmpty()) &&
                (availableVariantIds.getMattVariantId() != null &&
                        !availableVariantIds.getMattVariantId().isEmpty());
    }

    /**
     * Rebuilds the groups from scratch: each element of a page becomes a PrintElement in that
     * page's group, in page order. Example: pages holding one and two elements give
     * [[e1],[e2,e3]], and the view receives the flattened list [e1,e2,e3]. Tapping print i
     * therefore opens the editor at position i of that flat list.
     */
    private void applyCreation(PrintCreation printCreation) {
        printRepository.getBasketItems().clear();
        int index = 0;
        for (PrintCreationPage page : printCreation.getPages()) {
            for (PrintCreationPageElement element : page.getElements()) {
                PrintElement printElement = new PrintElement(page.getTemplateId(), page.getId(),
                        element.getId(),
                        element.getCid(),
                        timelineRepository.findTimelineItem(element.getCid()).getUrl(),
                        element.getHeight(),
                        element.getWidth());

                a_2.a("PRINT_DEBUG templateId %s", page.getTemplateId());

                // Canvas templates take the aspect factor and other templates the aspect ratio;
                // with a null template id the scale is left unchanged.
                if (page.getTemplateId() != null) {
                    printElement.setScale(
                            ProductMappingsKt.isCanvas(page.getTemplateId())
                                    ? ProductMappingsKt.getAspectFactor(page.getTemplateId())
                                    : ProductMappingsKt.getAspectRatio(page.getTemplateId())
                    );
                    a_2.a("PRINT_DEBUG aspect ratio %f", printElement.getScale());
                }

                // A stored crop gives the fit, the offsets and the default size. Without one, the
                // fit is computed and stored back as a new crop on the element, so a later save
                // sends a crop for every element.
                if (element.getCrop() != null) {
                    printElement.setFitHeight(element.getCrop().getH());
                    printElement.setFitWidth(element.getCrop().getW());
                    printElement.setOffsetX(element.getCrop().getX());
                    printElement.setOffsetY(element.getCrop().getY());
                    printElement.setDefaultWidth(element.getCrop().getW());
                    printElement.setDefaultHeight(element.getCrop().getH());
                } else {
                    printElement.computeFit();
                    Crop crop = new Crop(printElement.getOffsetX(), printElement.getOffsetY(),
                            printElement.getFitHeight(), printElement.getFitWidth());
                    element.setCrop(crop);
                }

                // The page's first element opens the group at this index; the later elements of
                // the same page join it.
                if (printRepository.getBasketItems().size() <= index) {
                    printRepository.getBasketItems().add(new ArrayList<>());
                }
                printRepository.getBasketItems().get(index).add(printElement);
            }
            index = index + 1;
        }

        // The current creation is set before the toolbar updates, because getFinish and
        // hasGlossAndMatteVariants read it from the repository.
        printRepository.setCurrentCreation(printCreation);
        getView().showPrints(CollectionsKt.flatten(printRepository.getBasketItems()));
        observePageSelection();
        updateFinishToolbar();
        updateToolbar();

        // Set toolbar title
        String templateId = printRepository.getBasketItems().get(0).get(0).getTemplateId();
        // The title follows the first element of the first group, the same element updateToolbar
        // reads, so title and border option agree on canvas.
        if (templateId != null && ProductMappingsKt.isCanvas(templateId)) {
            getView().setTitle(R.string.print_review_canvas);
        } else {
            getView().setTitle(R.string.print_review_title);
        }
    }

    /**
     * Follows the same write-back and edit as saveCreation, then adds to the basket with the
     * variant id read when that call is built, so a finish picked before the click is the one
     * sent. Errors are handled as in saveCreation: report, then the generic error unless the
     * filter accepts it.
     */
    private void addToBasket() {
        disposeBeforeDestroyView(
                printRepository.editPrintCreation(creationId, updatePagesFromCreation())
                        .u()
                        .u(printCreation -> printRepository.addBasketItems(
                                printRepository.getCurrentCreation().getVariantId(), creationId)
                                .u()
                        )
                        .W(ioScheduler)
                        .K(uiScheduler)
                        .subscribe(basket -> getView().onActionFinished(true), throwable -> {
                            getView().onActionFinished(false);
                            ErrorReporter.report(throwable);
                            if (networkErrorView.accepts(throwable)) {
                                return;
                            }
                            getView().showGenericError();
                        })
        );
    }

    /**
     * Runs on every applyCreation; a click opens the editor at the clicked index with 0 as the
     * selected index.
     */
    private void observePageSelection() {
        disposeBeforeDestroyView(
                getView().printClicks()
                        .subscribe(integer -> getView().openPrintEditor(integer, 0, creationId))
        );
    }

    /**
     * Label and icon follow getFinish; the options toolbar and separator are shown only when both
     * variants exist, and otherwise just the finish option is hidden.
     */
    private void updateFinishToolbar() {
        if (hasGlossAndMatteVariants()) {
            if (getFinish() == PrintFinish.GLOSS) {
                getView().setFinishOption(R.string.print_toolbar_gloss, R.drawable.ic_gloss);
            } else {
                getView().setFinishOption(R.string.print_toolbar_matte, R.drawable.ic_matte);
            }
            getView().showFinishOption();
            getView().showOptionsToolbar();
            getView().showOptionsSeparator();
        } else {
            getView().hideFinishOption();
        }
    }

    /**
     * The border state is taken from the first group's template id containing "border"; a null
     * id counts as no border. Canvas templates offer no borders.
     */
    private void updateToolbar() {
        String templateId = printRepository.getBasketItems().get(0).get(0).getTemplateId();
        if (templateId != null && ProductMappingsKt.isCanvas(templateId)) {
            getView().hideBordersOption();
            getView().hideOptionsSeparator();
        } else {
            if (templateId != null && templateId.contains("border")) {
                getView().setBordersOption(R.string.print_toolbar_borders, R.drawable.ic_borders);
            } else {
                getView().setBordersOption(R.string.print_toolbar_borders, R.drawable.ic_no_borders);
            }
            getView().showBordersOption();
            getView().showOptionsToolbar();
            getView().showOptionsSeparator();
        }
    }

    /**
     * Shown when the creation refers to an item that is missing; dismissing the popup finishes the
     * screen through the popupDismissals subscription in attachView.
     */
    private void showMissingItemPopup() {
        getView().showPopup(new ConfigurableBottomPopupParams(
                R.drawable.baby_face,
                "1.125",
                0.57f,
                context.getString(R.string.print_missing_item_title),
                context.getString(R.string.print_missing_item_message),
                context.getString(R.string.close_alert_action_ok),
                null
        ));
    }

    /**
     * Only a true confirmation clears the groups, sets the success result and finishes; false
     * leaves the screen open so the action can be tried again.
     */
    private void observeClose() {
        disposeBeforeDestroyView(
                getView().actionResultConfirmations()
                        .subscribe(confirmed -> {
                            if (confirmed) {
                                printRepository.getBasketItems().clear();
                                getView().setSuccessResult();
                                getView().finish();
                            }
                        })
        );
    }

    /**
     * Groups are cleared and both options hidden first, so nothing from an earlier screen shows
     * before applyCreation decides which options apply.
     */
    @Override
    public void attachView(PrintsReviewView alleRexView) {
        super.attachView(alleRexView);
        printRepository.getBasketItems().clear();
        alleRexView.showLoading();
        alleRexView.hideOptionsSeparator();
        alleRexView.hideBordersOption();
        alleRexView.hideFinishOption();

        if (isTickMode) {
            alleRexView.setActionIcon(R.drawable.ic_tick);
        } else {
            alleRexView.setActionIcon(R.drawable.ic_cart);
        }

        // A saved creation is used once and then set to null, so the next attach fetches the
        // creation by id again.
        if (printRepository.getSavedCreation() != null) {
            PrintCreation printCreation = printRepository.getSavedCreation();
            applyCreation(printCreation);
            printRepository.setSavedCreation(null);
            alleRexView.hideLoading();
            alleRexView.showContent();
        } else {
            disposeBeforeDestroyView(
                    printRepository.getPrintCreation(creationId)
                            .u()
                            .W(ioScheduler)
                            .K(uiScheduler)
                            .subscribe(printCreation -> {
                                        applyCreation(printCreation);
                                        alleRexView.hideLoading();
                                        alleRexView.showContent();
                                    },
                                    throwable -> {
                                        // A missing item shows the popup without a report; an
                                        // error the filter accepts stops here unreported; any
                                        // other error is reported and then shown as the generic
                                        // error.
                                        a_2.d(throwable);
                                        alleRexView.hideLoading();
                                        if (throwable instanceof PrintMissingItemException) {
                                            showMissingItemPopup();
                                        } else {
                                            if (networkErrorView.accepts(throwable)) {
                                                return;
                                            }
                                            ErrorReporter.report(throwable);
                                            alleRexView.showGenericError();
                                        }
                                    })
            );
        }

        disposeBeforeDestroyView(
                alleRexView.actionClicks()
                        .o(click -> observeClose())
                        .subscribe(click -> {
                            // The click chain also sets up observeClose, so the confirmation of
                            // this action's result can end the screen.
                            if (isTickMode) {
                                saveCreation();
                            } else {
                                addToBasket();
                            }
                        })

        );

        disposeBeforeDestroyView(
                alleRexView.finishOptionClicks()
                        .subscribe(click -> alleRexView.showFinishPicker(getFinish())
                                .subscribe(printFinish -> {
                                    // The picked finish selects the matching available id; any
                                    // answer other than GLOSS selects the matt id. Only the
                                    // toolbar is refreshed, and the new variant reaches the server
                                    // on the next action.
                                    PrintCreation currentCreation = printRepository.getCurrentCreation();
                                    if (printFinish == PrintFinish.GLOSS) {
                                        currentCreation.setVariantId(
                                                currentCreation.getAvailableVariantIds().getGlossVariantId()
                                        );
                                    } else {
                                        currentCreation.setVariantId(
                                                currentCreation.getAvailableVariantIds().getMattVariantId()
                                        );
                                    }
                                    updateFinishToolbar();
                                }))
        );

        disposeBeforeDestroyView(
                alleRexView.backClicks()
                        .subscribe(click -> {
                            alleRexView.finish();
                            // In tick mode back only finishes; otherwise the previous screen is
                            // opened as well.
                            if (!isTickMode) {
                                alleRexView.openPreviousScreen();
                            }
                        })
        );

        disposeBeforeDestroyView(
                alleRexView.bordersOptionClicks()
                        .subscribe(click -> {
                            // Only the first element of each group changes its template, and it is
                            // marked locked. updateToolbar then reads the first group's new id, so
                            // the border icon follows the toggle, and the pages take the new ids
                            // at the next write-back.
                            for (List<PrintElement> printElements : printRepository.getBasketItems()) {
                                printElements.get(0).setTemplateId(
                                        ProductMappingsKt.toggleBorderSuffix(printElements.get(0).getTemplateId()));
                                printElements.get(0).setLocked(true);
                            }
                            updateToolbar();
                            alleRexView.refreshPrints();
                        })
        );

        disposeBeforeDestroyView(
                alleRexView.popupDismissals()
                        .subscribe(click -> alleRexView.finish())
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the prints after returning to the screen, for example from the editor; before
        // the first load the groups are empty and nothing is sent.
        if (!printRepository.getBasketItems().isEmpty()) {
            getView().updatePrints(CollectionsKt.flatten(printRepository.getBasketItems()));
        }
    }

    public interface PrintsReviewView {
        void updatePrints(List<PrintElement> pages);

        void showPrints(List<PrintElement> pages);

        void setTitle(int displayTitleRes);

        void showFinishOption();

        void showOptionsSeparator();

        void hideOptionsSeparator();

        l_2<?> finishOptionClicks();

        l_2<?> backClicks();

        l_2<?> bordersOptionClicks();

        l_2<Integer> printClicks();

        l_2<Boolean> actionResultConfirmations();

        void openPrintEditor(int currentIndex, int selectedIndex, String creationId);

        void finish();

        l_2<?> popupDismissals();

        l_2<?> actionClicks();

        void openPreviousScreen();

        void showBordersOption();

        void setActionIcon(int res);

        void hideBordersOption();

        void hideFinishOption();

        void showOptionsToolbar();

        void showPopup(ConfigurableBottomPopupParams params);

        void refreshPrints();

        void onActionFinished(boolean success);

        void setFinishOption(int title, int icon);

        void setBordersOption(int title, int icon);

        l_2<PrintFinish> showFinishPicker(PrintFinish printFinish);

        void setSuccessResult();

        void showLoading();

        void hideLoading();

        void showContent();

        void showGenericError();

    }
}
