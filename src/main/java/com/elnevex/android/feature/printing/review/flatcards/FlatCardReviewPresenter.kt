/*
 * Drives the flat card review. bindView sets the titles and the action icon, loads the creation,
 * and wires the page-change and close streams. applyCreation stores the creation on the repository
 * as currentCreation and rebuilds basketItems, and that list fills the front and back previews.
 * saveCreation sends currentCreation back and, outside edit mode, also adds it to the basket. The
 * repository holds the shared state, so saving requires applyCreation to have run first. Errors
 * from loading and saving all go through showError.
 */
package com.elnevex.android.feature.printing.review.flatcards

import android.content.Context
import app.albums.PrintRepository
import app.albums.TimelineRepository
import app.base.BasePresenter
import app.errors.ErrorFilter
import app.errorreport.ErrorReporter
import app.montage.FlatCardLayouts
import app.print.template.PrintElement
import app.printing.product.ProductType
import com.elnevex.android.R
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams
import com.elnevex.android.feature.printing.domain.model.LayoutItem
import com.elnevex.android.feature.printing.domain.model.PrintColour
import cj.l_2
import cj.q_2
import com.elnevex.network.retrofit.Crop
import com.elnevex.network.retrofit.PrintCreation
import com.elnevex.network.retrofit.PrintCreationPage
import com.elnevex.network.retrofit.PrintCreationPageElement
import com.elnevex.network.retrofit.PrintCreationType
import io.reactivex.rxjava3.core.Observable

/**
 * Presenter of the flat card review screen; FlatObsaTecActivity binds itself as the view. It shows
 * the creation's photos (page 0 the front, page 1 the back) and, on the action button, saves the
 * creation and adds it to the basket (edit mode only saves), as the other review presenters do.
 * basketItems holds one list of photo elements per page.
 */
class FlatCardReviewPresenter(
    private val printRepository: PrintRepository,
    private val timelineRepository: TimelineRepository,
    private val uiScheduler: q_2,
    private val ioScheduler: q_2,
    private val networkErrorView: ErrorFilter,
    private val context: Context,
    private val creationId: String,
    private val edit: Boolean
) : BasePresenter<FlatCardReviewPresenter.PrintReviewView>() {

    override fun bindView(view: PrintReviewView) {
        // attachView must run first, because the lines below and the later callbacks use the bound
        // view.
        super.attachView(view)
        view.setToolbarTitle(R.string.print_review_card_title)
        view.setFrontTitle(R.string.print_review_card_front)
        view.setBackEditableHint(R.string.print_review_card_back_editable)
        // Edit mode shows a tick and otherwise a cart; observeCloseClicks below branches on the
        // same flag.
        view.setActionIcon(if (edit) R.drawable.ic_tick else R.drawable.ic_cart)
        // The list is cleared before the load so nothing from an earlier creation remains in the
        // shared list while the load runs; applyCreation clears it again before filling it.
        printRepository.basketItems.clear()

        // The first lambda passes the loaded creation to applyCreation, and the second passes any
        // failure to showError.
        printRepository.getPrintCreation(creationId).u().W(ioScheduler).K(uiScheduler)
            .T({ applyCreation(it) }, { showError(it) }).let { addDisposable(it) }

        // The confirmation dialog closes with true once the creation is saved; the basket opens.
        view.observeFrontPageChanges().subscribe {
            // Only a done value equal to true navigates back, and any other value is ignored.
            // saveCreation runs right after this subscription is made, on every page-change event.
            view.observeDoneClicks().S { if (it == true) view.navigateBack() }.let { addDisposable(it) }
            saveCreation()
        }.let { addDisposable(it) }

        // In edit mode, close just navigates back; otherwise it opens the basket.
        view.observeCloseClicks().subscribe { if (edit) view.navigateBack() else view.openBasket() }.let { addDisposable(it) }
    }

    private fun applyCreation(creation: PrintCreation) {
        // The creation is stored on the repository so that saveCreation, which reads
        // currentCreation, sends this same object, including any crops that photo() writes onto
        // it.
        printRepository.currentCreation = creation
        printRepository.basketItems.clear()
        // Pages are added in creation order, so basketItems[0] is page 0 (the front) and index 1
        // is the back. Only image elements with a non-empty cid are kept, and a page with none
        // adds an empty list.
        creation.pages.forEach { page ->
            printRepository.basketItems.add(ArrayList(page.elements
                .filter { it.type == PrintCreationType.IMAGE && !it.cid.isNullOrEmpty() }
                .map { photo(page, it) }))
        }
        // This needs at least one page, since basketItems[0] and pages[0] are read unchecked, and
        // page 0's templateId must be non-null for the !! below.
        val front = printRepository.basketItems[0]
        if (FlatCardLayouts.isFourPhotoFront(creation.pages[0].templateId!!)) {
            view.showFrontPreview()
            // A four-photo front is laid out with 2 for pageType and 2 for maxColumns, using the
            // montage item spacing. Any other front shows only front[0], so that page needs at
            // least one photo element.
            view.setFrontElementsLayout(front, 2, 2,
                context.resources.getDimensionPixelOffset(R.dimen.montage_review_item_space))
        } else {
            view.hideFrontPreviewProgress()
            view.showCardOptions(front[0], false)
        }
        // getOrNull and orEmpty make a one-page creation show the empty back state instead of
        // failing.
        val back = printRepository.basketItems.getOrNull(1).orEmpty()
        if (back.isEmpty()) {
            view.showBackEmptyState()
        } else {
            view.hideEmptyState()
            view.showCardSelection(back[0])
        }
        view.hideProgress()
        view.showContent()
    }

    /** A photo element as the review shows it; one without a crop gets the fitted one written back. */
    private fun photo(page: PrintCreationPage, element: PrintCreationPageElement): PrintElement {
        // cid is non-null here because applyCreation only passes elements with a non-empty cid.
        // findTimelineItem must find an item for each cid, or the !! throws. A missing height or
        // width becomes 0.
        val item = PrintElement(page.templateId!!, page.id, element.id, element.cid,
            timelineRepository.findTimelineItem(element.cid!!)!!.url, element.height ?: 0, element.width ?: 0)
        item.scale = 1f
        val crop = element.crop
        // A stored crop is copied as it is: w and h become the fit size, and x and y the offset.
        if (crop != null) {
            item.fitWidth = crop.w
            item.fitHeight = crop.h
            item.offsetX = crop.x
            item.offsetY = crop.y
        } else {
            // Without a crop, computeFit fills the fit size and offset, and the result is written
            // onto the element. The creation that saveCreation later sends therefore carries the
            // crop.
            item.computeFit()
            element.crop = Crop(item.offsetX!!, item.offsetY!!, item.fitWidth!!, item.fitHeight!!)
        }
        return item
    }

    private fun saveCreation() {
        // currentCreation must already be set by applyCreation, or the !! throws.
        val saved = printRepository.editPrintCreation(creationId, printRepository.currentCreation!!).u()
        (if (edit) saved else saved.u {
            printRepository.addBasketItems(printRepository.currentCreation!!.variantId, creationId).u()
        }).W(ioScheduler).K(uiScheduler)
            .T({ view.setLoading(true) }, {
                // On failure, loading is turned off before showError runs.
                view.setLoading(false)
                showError(it)
            }).let { addDisposable(it) }
    }

    private fun showError(throwable: Throwable) {
        view.hideProgress()
        // Errors that ErrorFilter accepts are left to it, and only other errors are reported and
        // shown in the error dialog. hideProgress runs in both cases.
        if (!networkErrorView.accepts(throwable)) {
            ErrorReporter.report(throwable)
            view.showErrorDialog()
        }
    }

    /**
     * This interface is implemented by the review screen; bindView and applyCreation call only
     * some of its methods.
     */
    interface PrintReviewView {
        fun setTemplateChoice(creationId: String, pageId: String)

        fun resetPreview()

        fun createLayoutPicker(productType: ProductType, currentLayout: LayoutItem, availableLayouts: List<LayoutItem>): l_2<LayoutItem>

        fun showMissingItemPopup(popupParams: ConfigurableBottomPopupParams)

        fun showBlankPhotoPopup(popupParams: ConfigurableBottomPopupParams)

        /**
         * For a four-photo front, applyCreation passes 2 for both pageType and maxColumns.
         */
        fun setFrontElementsLayout(items: List<PrintElement>, pageType: Int, maxColumns: Int, gridMarginPx: Int)

        fun setActionIcon(iconId: Int)

        fun setToolbarTitle(title: Int)

        fun setFrontTexts(topText: String, bottomText: List<String>)

        fun setBackTexts(bottomText: List<String>)

        fun setFrontPreviewSize(columnCount: Int, cardDimension: Int)

        fun setBackPreviewSize(columnCount: Int, cardDimension: Int)

        fun setFrontScrollOffset(columnCount: Int, cardDimension: Int)

        fun setFrontBleedDimensions(startMargin: Int, spacingMargin: Int, bottomMargin: Int)

        fun setBackCardWidth(startWidth: Int)

        fun setBackCardHeight(marginTop: Int)

        fun setBackColourStyle(colorResId: Int, textColor: Int, backgroundResId: Int, titleColor: Int, logoResId: Int)

        fun setFrontColourStyle(initialColorRes: Int, textColor: Int, backgroundResId: Int, titleColor: Int)

        fun setLogo(logoResId: Int)

        fun showFirstPageEditor()

        fun showFirstPageEditorWithLogo()

        fun hideBackPreviewControls()

        fun setBackPreviewWithFlag(startWidth: Int, endWidth: Int, showPlaceholders: Boolean)

        fun showErrorDialog()

        fun setFrontTitle(frontItemTitleResId: Int)

        fun setBackEditableHint(backItemTitleResId: Int)

        fun hideBackTextEditing()

        fun showBackTextEditing()

        fun hideFrontPreviewProgress()

        fun showFrontPreview()

        fun showCardPreview()

        fun showCardOptions(item: PrintElement, isHighResImage: Boolean)

        fun hideEmptyState()

        fun showBackEmptyState()

        fun showLayoutItems(replaceItem: List<LayoutItem>)

        fun observeViewReturn(): Observable<Any>

        fun observeDoneClicks(): l_2<*>

        fun observeBackSelection(): Observable<Unit>

        fun observeFrontCardTaps(): Observable<Unit>

        fun observeFrontPageChanges(): Observable<Unit>

        fun observeAddItemClicks(): Observable<Unit>

        fun observeBackFlipClicks(): Observable<Unit>

        fun observeBackPickerRequests(): Observable<Unit>

        fun observeReorder(): l_2<*>

        fun observeCloseClicks(): Observable<*>

        fun setBackItemsOrder(fromPosition: Int, toPosition: Int, items: List<PrintElement>)

        fun setLoading(shouldShow: Boolean)

        fun navigateBack()

        fun hideProgress()

        fun openColourPicker(currentColour: PrintColour, availableColours: List<PrintColour>, backSelection: Boolean): l_2<Pair<PrintColour, Boolean>>

        fun observeDismiss(): Observable<Unit>

        fun observeLayoutSelections(): Observable<Any>

        fun observeBackColourClicks(): Observable<Unit>

        fun observeBackCardClicks(): Observable<Unit>

        fun observeBackTemplateClicks(): Observable<Unit>

        fun observeFrontTemplateClicks(): Observable<Unit>

        fun observeBackPress(): Observable<*>

        fun observeFrontLayoutPicks(): Observable<Unit>

        fun showCheckoutButton()

        fun observeFrontColourPicks(): Observable<Unit>

        fun observeBleedToggle(): l_2<*>

        fun showContent()

        fun showCardSelection(item: PrintElement)

        fun openBasket()

        fun openEditor(cardIndex: Int, pageIndex: Int, creationId: String)
    }
}
