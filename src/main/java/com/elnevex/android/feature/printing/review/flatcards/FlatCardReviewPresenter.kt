package com.elnevex.android.feature.printing.review.flatcards

import android.content.Context
import app.albums.PrintRepository
import app.albums.TimelineRepository
import app.base.BasePresenter
import app.errors.ErrorFilter
import app.print.template.PrintElement
import app.printing.product.ProductType
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams
import com.elnevex.android.feature.printing.domain.model.LayoutItem
import com.elnevex.android.feature.printing.domain.model.PrintColour
import cj.l_2
import cj.q_2
import io.reactivex.rxjava3.core.Observable

/**
 * Presenter of the flat card review screen; FlatObsaTecActivity binds itself as the view.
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

    interface PrintReviewView {
        fun setTemplateChoice(creationId: String, pageId: String)

        fun resetPreview()

        fun createLayoutPicker(productType: ProductType, currentLayout: LayoutItem, availableLayouts: List<LayoutItem>): l_2<LayoutItem>

        fun showMissingItemPopup(popupParams: ConfigurableBottomPopupParams)

        fun showBlankPhotoPopup(popupParams: ConfigurableBottomPopupParams)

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
